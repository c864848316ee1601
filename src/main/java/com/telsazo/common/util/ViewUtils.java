/*
 * Static helpers for common UI chores: marking a TextInputLayout field with an error that clears
 * on the next edit, building wait and alert dialogs, showing toasts, and styling a GoogleMap. The
 * error-dialog overloads all funnel into one builder. Along the way they turn resource ids into
 * strings and a TryAgain callback into a Kotlin Function0. That builder passes the message through
 * colorMessage, so text between paired markers shows in an accent colour. Map styling picks a raw
 * style resource and always turns off indoor maps.
 */
package com.telsazo.common.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.telsazo.common.R;
import com.telsazo.common.util.dialog.DialogData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ViewUtils {

    /**
     * Shows the error text at once, then arranges for it to clear as soon as the user starts
     * editing the field. A layout without an EditText keeps the error until setError is called
     * again.
     */
    public static void setTextInputLayoutError(final TextInputLayout textInputLayout, int messageRes) {
        textInputLayout.setError(textInputLayout.getContext().getString(messageRes));

        if (textInputLayout.getEditText() != null) {
            // The has_error_watcher tag records whether a clearing watcher is already attached, so
            // repeated calls before the user types attach only one watcher. A missing tag reads as
            // null and counts as false.
            Boolean hasErrorWatcher = (Boolean) textInputLayout.getTag(R.id.has_error_watcher);

            // Only add the text watcher if it doesn't has one attached already
            if (hasErrorWatcher == null || !hasErrorWatcher) {
                textInputLayout.getEditText().addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        // Fires once: the first edit clears the error, detaches this watcher and
                        // resets the tag, so a later call can attach a fresh one.
                        textInputLayout.setError(null);
                        textInputLayout.getEditText().removeTextChangedListener(this);
                        textInputLayout.setTag(R.id.has_error_watcher, false);
                    }
                });
                textInputLayout.setTag(R.id.has_error_watcher, true);
            }
        }
    }

    /**
     * Only configures the dialog; the caller decides when to show and dismiss it.
     */
    public static ProgressDialog buildWaitDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.global_wait));
        return progressDialog;
    }

    public static Dialog showErrorDialog(Context context, int messageResId) {
        return showErrorDialog(context, messageResId, null);
    }

    public static Dialog showErrorDialog(Context context, int messageResId, final TryAgain tryAgain) {
        return showErrorDialog(context, context.getString(messageResId), tryAgain);
    }

    public static Dialog showErrorDialog(@NotNull Context context, @NotNull DialogData dialogData) {
        return showErrorDialog(context, dialogData.getMessage(), dialogData.getButtonText(), dialogData.getButtonAction());
    }

    /**
     * A null TryAgain gives a single OK button. Otherwise the positive button is labelled
     * try-again, and the lambda adapts TryAgain to Function0, returning Unit.INSTANCE because a
     * Kotlin function type must return a value.
     */
    public static Dialog showErrorDialog(Context context, String message, final TryAgain tryAgain) {
        return tryAgain == null
                ? showErrorDialog(context, message, null, null)
                : showErrorDialog(context,
                                  message,
                                  context.getString(R.string.global_try_again),
                                  () -> {
                                      tryAgain.execute();
                                      return Unit.INSTANCE;
                                  });
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must press a button.
     * With no buttonAction, the positive button just closes the dialog and its text defaults to
     * the OK string. With an action, the positive button runs it and a Cancel button is added so
     * the user can decline.
     */
    public static Dialog showErrorDialog(@NotNull Context context,
                                         @NotNull String message,
                                         @Nullable String positiveButtonText,
                                         @Nullable Function0 buttonAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.error_title);
        // Pairs of ** markers are stripped and the text between them is coloured #81D8C3; see
        // colorMessage.
        Spannable coloredMessage = colorMessage(message, "**", "#81D8C3");
        builder.setMessage(coloredMessage);
        if (positiveButtonText == null) {
            positiveButtonText = context.getString(R.string.global_ok);
        }
        if (buttonAction == null) {
            builder.setPositiveButton(positiveButtonText,
                                      null);
        } else {
            builder.setPositiveButton(positiveButtonText,
                                      (dialogInterface, which) -> buttonAction.invoke());
            builder.setNegativeButton(R.string.global_cancel, null);
        }
        builder.setCancelable(false);
        return builder.show();
    }

    public static AlertDialog showOkDialog(Context context, int title, int message) {
        return showOkDialog(context, title, context.getString(message));
    }

    /**
     * OK is placed on the negative button and the dialog stays cancelable, so back or an outside
     * tap also dismisses it.
     */
    public static AlertDialog showOkDialog(Context context, int title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton(R.string.global_ok, null);
        return builder.show();
    }

    /**
     * Unlike the other OK variants, this one is not cancelable and uses the positive button, so
     * the dialog closes only through OK, which runs onOkClicked.
     */
    public static AlertDialog showOkDialog(Context context,
                                           int title,
                                           int message,
                                           DialogInterface.OnClickListener onOkClicked) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.global_ok, onOkClicked);
        return builder.show();
    }

    /**
     * Either listener may be null; that button then only closes the dialog.
     */
    public static AlertDialog showYesOrNoDialog(@NotNull Context context,
                                                @NotNull int title,
                                                @NotNull int message,
                                                @Nullable DialogInterface.OnClickListener onYesClickListener,
                                                @Nullable DialogInterface.OnClickListener onNoClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.global_yes, onYesClickListener);
        builder.setNegativeButton(R.string.global_no, onNoClickListener);
        return builder.show();
    }

    public static void shortToast(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT)
                .show();
    }

    public static void longToast(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_LONG)
                .show();
    }

    /**
     * loadRawResourceStyle reads the JSON style from a raw resource. Indoor maps are switched off
     * on every style change.
     */
    public static void setMapStyle(@NotNull Context context, @NotNull GoogleMap map, int styleResourceId) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleResourceId));
        map.setIndoorEnabled(false);
    }

    public static void setDefaultMapStyle(@NotNull Context context, @NotNull GoogleMap map) {
        setMapStyle(context, map, R.raw.map_style_light);
    }

    /**
     * Uses the device's local clock. Hours 6 through 17 get the light style and any other hour
     * gets map_style, so 17:59 is light while 18:00 and 05:59 are not.
     */
    public static void setMapStyleBasedOnTime(@NotNull Context context, @NotNull GoogleMap map) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(new Date());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 18) {
            setMapStyle(context, map, R.raw.map_style_light);
        } else {
            setMapStyle(context, map, R.raw.map_style);
        }
    }

    /**
     * Removes each tag occurrence and records the range its text covers in the stripped string,
     * then colours those ranges. Example with tag ** on "Pay **now** ok": the first ** is at 4 and
     * is removed, giving "Pay now** ok". The closing ** is then found at 7 and removed, so "now"
     * (4 to 7) is coloured. An opening tag with no closing one colours to the end of the text.
     * When any tag is present, color must be parseable by Color.parseColor or an
     * IllegalArgumentException is thrown.
     */
    public static Spannable colorMessage(String message, String tag, String color) {
        String filtered = message;
        ArrayList<Integer> spansIndex = new ArrayList<>();
        String LINE_BREAK = Pattern.quote("\\n");
        // Turns literal backslash-n pairs into real newlines before any tag positions are
        // measured, so the indices match the final text.
        filtered = filtered.replaceAll(LINE_BREAK, "\n");
        int lidx = filtered.indexOf(tag);
        String REGEX = Pattern.quote(tag);
        while (lidx >= 0) {
            spansIndex.add(lidx); // Starts the range
            filtered = filtered.replaceFirst(REGEX, "");
            // finds the next instance
            int nidx = filtered.indexOf(tag, lidx + 1);
            // indexOf returned -1, meaning there is no closing tag, so the span runs to the end of
            // the string.
            if (nidx < lidx) {
                nidx = filtered.length();
            } else {
                filtered = filtered.replaceFirst(REGEX, "");
            }
            // Ends range, go check next array item
            spansIndex.add(nidx);
            lidx = filtered.indexOf(tag, nidx + 1);
        }

        // spansIndex holds start/end pairs measured against this stripped text, so they line up
        // with the characters actually shown.
        Spannable sb = new SpannableString(filtered);

        // Color each marked range
        for (int i = 0; i < spansIndex.size(); i += 2) {
            // INCLUSIVE_EXCLUSIVE covers start up to but not including end. End is where the
            // closing tag sat, so the last coloured character is the one just before it.
            sb.setSpan(
                    new ForegroundColorSpan(Color.parseColor(color)),
                    spansIndex.get(i),
                    spansIndex.get(i + 1),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        return sb;
    }

    /**
     * Retry callback for the error dialog's try-again button; it runs when that button is pressed.
     */
    public interface TryAgain {

        void execute();
    }
}
