/*
 * Checks InputMask and MaskTextChangedListener on a Robolectric EditText. type appends one
 * character at a time, so each keystroke passes through the mask, and returns the text the field
 * ends up holding.
 */
package com.telsazo.common.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The masks of the sign-up and profile forms: phone (RegisterActivity, EditProfileActivity), birth
 * date and CPF (EditProfileRewardsActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class InputMaskTest {

    private EditText editText;

    @Before
    public void setUp() {
        editText = new EditText(RuntimeEnvironment.getApplication());
    }

    private String type(String keys) {
        for (char key : keys.toCharArray()) {
            editText.append(String.valueOf(key));
        }
        return editText.getText().toString();
    }

    @Test
    public void phoneMaskFollowsTheNumberOfDigits() {
        // Two masks are given; as the assertions below show, ten digits use the second and eleven
        // use the first.
        InputMask.apply(editText, "(##) #####-####", "(##) ####-####");

        assertEquals("(11) 98", type("1198"));
        // Ten digits in all, 1198765432, fill the mask with a four-digit middle.
        assertEquals("(11) 9876-5432", type("765432"));
        // The eleventh digit moves the text to the mask with a five-digit middle; a twelfth, on
        // the next line, is dropped.
        assertEquals("(11) 98765-4321", type("1"));
        assertEquals("(11) 98765-4321", type("9"));
    }

    @Test
    public void deletingTheLastDigitDropsTheTrailingSeparator() {
        InputMask.apply(editText, "(##) #####-####", "(##) ####-####");
        assertEquals("(11) 9876-5", type("1198765"));

        // Removing the 5 leaves a dangling dash, which the mask also removes.
        editText.getText().delete(editText.length() - 1, editText.length());

        assertEquals("(11) 9876", editText.getText().toString());
        editText.getText().delete(editText.length() - 1, editText.length());
        assertEquals("(11) 987", editText.getText().toString());
    }

    @Test
    public void pastedTextIsMaskedAsAWhole() {
        InputMask.apply(editText, "(##) #####-####", "(##) ####-####");

        // setText replaces the whole text at once, and the typed spaces and dash are reshaped into
        // the mask.
        editText.setText("11 3456-7890");

        assertEquals("(11) 3456-7890", editText.getText().toString());
    }

    @Test
    public void birthDateAndCpfMasks() {
        editText.addTextChangedListener(new MaskTextChangedListener("##/##/####", editText));
        assertEquals("31/12/1990", type("31121990"));

        EditText cpf = new EditText(RuntimeEnvironment.getApplication());
        cpf.addTextChangedListener(new MaskTextChangedListener("###.###.###-##", cpf));
        // Eleven bare digits are set in one go and come back with dots and a dash.
        cpf.setText("12345678901");
        assertEquals("123.456.789-01", cpf.getText().toString());
    }
}
