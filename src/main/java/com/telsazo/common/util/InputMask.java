/*
 * Attaches a text-formatting mask listener to an EditText and returns it. It uses the multi-mask
 * listener when more than one mask is passed and the single-mask listener for exactly one.
 */
package com.telsazo.common.util;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import java.security.InvalidParameterException;

public class InputMask {

    public static BaseMaskTextChangedListener apply(TextInputLayout inputLayout, String...masks) {
        // A layout with no EditText inside is turned into a null EditText. The call then fails
        // with the same InvalidParameterException as a missing EditText.
        return apply(inputLayout == null ? null : inputLayout.getEditText(), masks);
    }

    public static BaseMaskTextChangedListener apply(EditText editText, String...masks) {
        if (editText == null || masks == null || masks.length == 0) {
            throw new InvalidParameterException("A EditText and a mask are required!");
        }

        BaseMaskTextChangedListener mask;
        if (masks.length > 1) {
            mask = new MultiMaskTextChangedListener(editText, masks);
        } else {
            mask = new MaskTextChangedListener(masks[0], editText);
        }

        editText.addTextChangedListener(mask);

        return mask;
    }
}
