/*
 * Holds form values by field id and checks them. isValid runs a rule per id over every stored
 * entry and collects each failing id in one reused InvalidFieldsException, which getException
 * hands back. Values come in through fromFieldMap or the email and password setters, and ids with
 * no rule always pass.
 */
package com.telsazo.user;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Form values keyed by UserFields ids. isValid checks only the fields given and puts each failing
 * id in the exception; a birth date under 18 years fails as BIRTH_DATE_18.
 */
public class FormFields {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Map<Integer, String> fields = new HashMap<>();
    private final InvalidFieldsException exception = new InvalidFieldsException();

    public static FormFields fromFieldMap(Map<Integer, String> fieldMap) {
        FormFields formFields = new FormFields();
        // putAll copies the entries, so later changes to the caller's map are not seen here.
        formFields.fields.putAll(fieldMap);
        return formFields;
    }

    public FormFields withEmail(String email) {
        fields.put(UserFields.EMAIL, email);
        return this;
    }

    public FormFields withPassword(String password) {
        fields.put(UserFields.PASSWORD, password);
        return this;
    }

    public boolean isValid() {
        // The same exception object is returned every time, so its ids are cleared first; a caller
        // holding it from an earlier call sees them replaced. Ids are added in HashMap order, not
        // typing order.
        exception.getFields().clear();
        for (Map.Entry<Integer, String> field : fields.entrySet()) {
            int invalid = check(field.getKey(), field.getValue());
            if (invalid != 0)
                exception.addField(invalid);
        }
        return exception.getFields().isEmpty();
    }

    public InvalidFieldsException getException() {
        return exception;
    }

    // Returns the id of the failing field, or 0 when the value passes.
    private int check(int field, String value) {
        switch (field) {
            case UserFields.NAME:
                return value != null && !value.trim().isEmpty() ? 0 : field;
            case UserFields.EMAIL:
                return value != null && EMAIL.matcher(value.trim()).matches() ? 0 : field;
            case UserFields.PHONE_NUMBER: {
                // Only digits count: "(19) 91234-5678" has 11 and passes, "(19) 1234" has 6 and
                // fails, and null counts as 0.
                int digits = value == null ? 0 : value.replaceAll("\\D", "").length();
                return digits == 10 || digits == 11 ? 0 : field;
            }
            case UserFields.CPF:
                return value != null && value.replaceAll("\\D", "").length() == 11 ? 0 : field;
            case UserFields.PASSWORD:
                return value != null && !value.isEmpty() ? 0 : field;
            case UserFields.PASSWORD_CONFIRMATION:
                // The confirmation is compared with whatever PASSWORD holds at check time; with no
                // password stored, it fails.
                return value != null && value.equals(fields.get(UserFields.PASSWORD)) ? 0 : field;
            case UserFields.AVATAR_PATH:
                return value == null || new File(value).isFile() ? 0 : field;
            case UserFields.BIRTH_DATE:
                return checkBirthDate(value);
            default:
                return 0;
        }
    }

    // Dates are typed as dd/MM/yyyy.
    private int checkBirthDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Strict parsing rejects dates such as 31/02/1990 instead of rolling them over. A null is
        // parsed as an empty string, so it fails the same way.
        format.setLenient(false);
        Calendar birthDate = Calendar.getInstance();
        try {
            birthDate.setTime(format.parse(value == null ? "" : value));
        } catch (ParseException e) {
            return UserFields.BIRTH_DATE;
        }
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        // Someone born today is after the 18-years-ago moment and fails as under age. Someone born
        // exactly 18 years ago today parses to midnight, which is before the current time of day,
        // so the date passes.
        return birthDate.after(adult) ? UserFields.BIRTH_DATE_18 : 0;
    }
}
