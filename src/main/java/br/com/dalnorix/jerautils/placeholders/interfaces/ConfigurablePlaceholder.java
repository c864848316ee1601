/*
 * A placeholder whose content can be set to a plain message, or to a title with a button and click
 * handler (optionally with an image), and later cleared.
 */
package br.com.dalnorix.jerautils.placeholders.interfaces;

import android.view.View;

public interface ConfigurablePlaceholder extends Placeholder {
    void configure(String message);
    void configure(String title, String buttonLabel, View.OnClickListener onClickListener);
    void configure(String title, String buttonLabel, View.OnClickListener onClickListener, int imageId);
    void clearConfiguration();
}
