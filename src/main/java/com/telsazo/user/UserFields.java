/*
 * Distinct int codes 1 to 11 identifying user form fields.
 */
package com.telsazo.user;

public class UserFields {
    public static final int NAME = 1, EMAIL = 2, PHONE_NUMBER = 3, CPF = 4, PASSWORD = 5, PASSWORD_CONFIRMATION = 6, USERNAME = 7, RG = 8, AVATAR_PATH = 9, BIRTH_DATE = 10, BIRTH_DATE_18 = 11;
}
