package com.telsazo.common.util;

import android.widget.EditText;

import java.util.Arrays;

/**
 * Uses the smallest of the masks that holds all the digits typed, or the largest when none does:
 * with "(##) #####-####" and "(##) ####-####", ten digits take the second and eleven the first.
 */
public class MultiMaskTextChangedListener extends BaseMaskTextChangedListener {

    private final String[] masks;

    public MultiMaskTextChangedListener(EditText editText, String... masks) {
        super(editText, false);
        this.masks = masks.clone();
        Arrays.sort(this.masks, (a, b) -> slotsOf(a) - slotsOf(b));
    }

    @Override
    protected String applyMask(String formatted, boolean hideHardcodedText) {
        int digits = digitsOf(formatted).length();
        for (String mask : masks) {
            if (slotsOf(mask) >= digits) {
                return applyMask(mask, formatted);
            }
        }
        return applyMask(masks[masks.length - 1], formatted);
    }
}
