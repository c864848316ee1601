package com.telsazo.common.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Rewrites the text of an {@link EditText} through {@link #applyMask(String, boolean)} after each
 * change. In a mask '#' stands for one digit; every other character is written as it is.
 */
public abstract class BaseMaskTextChangedListener extends SimpleTextWatcher {

    private final EditText editText;
    private final boolean hideHardcodedText;
    private boolean formatting;

    public BaseMaskTextChangedListener(EditText editText, boolean hideHardcodedText) {
        this.editText = editText;
        this.hideHardcodedText = hideHardcodedText;
    }

    protected abstract String applyMask(String formatted, boolean hideHardcodedText);

    @Override
    public void afterTextChanged(Editable editable) {
        // The replace below calls this again, which must not format a second time.
        if (formatting) {
            return;
        }
        String masked = applyMask(editable.toString(), hideHardcodedText);
        if (!masked.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), masked);
            editText.setSelection(editable.length());
            formatting = false;
        }
    }

    /**
     * Fills the mask's slots from the left with the digits of text. The mask stops after the last
     * digit, so "(##) ####-####" and "1198" give "(11) 98"; digits beyond the mask are dropped.
     */
    protected String applyMask(String mask, String text) {
        String digits = digitsOf(text);
        StringBuilder masked = new StringBuilder();
        for (int i = 0, d = 0; i < mask.length() && d < digits.length(); i++) {
            char c = mask.charAt(i);
            masked.append(c == '#' ? digits.charAt(d++) : c);
        }
        return masked.toString();
    }

    /**
     * Fills the mask's slots from the right, so the mask's text to the left of the first digit
     * stays hidden: "###.###.###-##" and "12345" give "123-45".
     */
    protected String applyReversedMask(String mask, String text) {
        String digits = digitsOf(text);
        StringBuilder masked = new StringBuilder();
        for (int i = mask.length() - 1, d = digits.length() - 1; i >= 0 && d >= 0; i--) {
            char c = mask.charAt(i);
            masked.append(c == '#' ? digits.charAt(d--) : c);
        }
        return masked.reverse().toString();
    }

    protected static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    protected static int slotsOf(String mask) {
        int slots = 0;
        for (char c : mask.toCharArray()) {
            if (c == '#') {
                slots++;
            }
        }
        return slots;
    }
}
