/*
 * Exposes a placeholder's view and whether that view has been inflated yet.
 */
package br.com.dalnorix.jerautils.placeholders.interfaces;

import android.view.View;

public interface Placeholder {
    View getView();
    boolean isViewInflated();
}
