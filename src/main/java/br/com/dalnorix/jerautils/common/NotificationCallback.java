/*
 * Base for callbacks that only need onConfirm, since refusing does nothing.
 */
package br.com.dalnorix.jerautils.common;

public abstract class NotificationCallback implements ConfirmationCallback {
    @Override
    public void onRefuse(){
        //empty
    }
}
