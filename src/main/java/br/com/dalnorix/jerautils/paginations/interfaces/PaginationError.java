/*
 * Describes a failed page fetch as a message together with its underlying exception.
 */
package br.com.dalnorix.jerautils.paginations.interfaces;

public interface PaginationError {
    String getErrorMessage();
    Exception getCause();
}
