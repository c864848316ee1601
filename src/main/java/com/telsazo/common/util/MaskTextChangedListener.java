/*
 * Holds one mask string for BaseMaskTextChangedListener. When formatting, it uses the
 * reversed-mask routine if hardcoded text is hidden and the normal routine otherwise.
 */
package com.telsazo.common.util;

import android.widget.EditText;

/**
 * Formats the underlying {@link EditText} to a given mask.
 */
public class MaskTextChangedListener extends BaseMaskTextChangedListener {

    private String mask;

    public MaskTextChangedListener(String mask, EditText editText) {
        // The two-argument form keeps the mask's hardcoded text visible.
        this(mask, editText, false);
    }

    public MaskTextChangedListener(String mask, EditText editText, boolean hideHardcodedText) {
        super(editText, hideHardcodedText);
        this.mask = mask;
    }

    @Override
    protected String applyMask(String formatted, boolean hideHardcodedText) {
        return hideHardcodedText ? applyReversedMask(mask, formatted) : applyMask(mask, formatted);
    }
}
