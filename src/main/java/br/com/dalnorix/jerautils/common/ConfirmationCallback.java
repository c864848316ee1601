/*
 * Pairs a confirm action with a refuse action for a yes/no choice.
 */
package br.com.dalnorix.jerautils.common;

public interface ConfirmationCallback {
    void onConfirm();
    void onRefuse();
}
