package br.com.dalnorix.jerautils.alerts;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import br.com.dalnorix.jerautils.common.ConfirmationCallback;

public class Alerts {

    /**
     * Shows a dialog with the configuration's texts. The action button calls onConfirm, the cancel
     * button and dismissing by back or outside touch call onRefuse.
     */
    public static Dialog showDialog(Context context, AlertConfiguration configuration,
                                    final ConfirmationCallback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(configuration.title)
                .setMessage(configuration.message)
                .setPositiveButton(configuration.actionText, (dialog, which) -> callback.onConfirm())
                .setNegativeButton(configuration.cancelText, (dialog, which) -> callback.onRefuse())
                .setOnCancelListener(dialog -> callback.onRefuse())
                .show();
    }
}
