/*
 * Collects the four dialog texts through a builder whose with methods each turn a string resource
 * into text with the given Context at the moment they are called. build then copies them into
 * final package-private fields that Alerts reads. Any with method may be skipped, which leaves
 * that text null, and calling one twice keeps the later text.
 */
package br.com.dalnorix.jerautils.alerts;

import android.content.Context;
import android.support.annotation.StringRes;

/**
 * Texts of a confirmation dialog: title, message, and the labels of its action and cancel buttons.
 */
public class AlertConfiguration {

    final String title;
    final String message;
    final String actionText;
    final String cancelText;

    /**
     * Copies the builder's current values, so calls made on the same builder after build do not
     * change a configuration already built.
     */
    private AlertConfiguration(Builder builder) {
        title = builder.title;
        message = builder.message;
        actionText = builder.actionText;
        cancelText = builder.cancelText;
    }

    public static class Builder {
        private String title;
        private String message;
        private String actionText;
        private String cancelText;

        public Builder withTitle(Context context, @StringRes int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder withMessage(Context context, @StringRes int message) {
            this.message = context.getString(message);
            return this;
        }

        public Builder withActionText(Context context, @StringRes int actionText) {
            this.actionText = context.getString(actionText);
            return this;
        }

        public Builder withCancelText(Context context, @StringRes int cancelText) {
            this.cancelText = context.getString(cancelText);
            return this;
        }

        public AlertConfiguration build() {
            return new AlertConfiguration(this);
        }
    }
}
