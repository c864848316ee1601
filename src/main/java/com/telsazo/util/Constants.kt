/*
 * Shared constants for input masks, date patterns, search throttling and request keys.
 * QUERY_INTERVAL_MILLIS and QUERY_MIN_LENGTH set search pacing and a minimum query length. The
 * NAME_ and KEY_ strings serve as lookup names or keys. API_DATE_FORMAT adds a zone offset that
 * API_DATE_FORMAT_NO_TIME_ZONE leaves out.
 */
package com.telsazo.util

const val API_ENDPOINT = "API_ENDPOINT"
/**
 * Each # stands for one digit, so the CPF mask takes eleven digits.
 */
const val CPF_MASK = "###.###.###-##"
/**
 * The two phone masks differ by one digit in the local part, giving ten-digit and eleven-digit
 * numbers.
 */
const val PHONE_MASK_8_DIGITS = "(##) ####-####"
const val PHONE_MASK_9_DIGITS = "(##) #####-####"

const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
const val API_DATE_FORMAT_NO_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

const val QUERY_INTERVAL_MILLIS = 200L
const val QUERY_MIN_LENGTH = 3

const val POLYLINE_WIDTH = 10F

const val EMAIL_CONTACT = "contact@company.example"
const val APP_TYPE_PILOT = "app_pilot"
const val APP_TYPE_PASSENGER = "app_passenger"

const val NAME_TERMS_OF_USE_URL = "NAME_TERMS_OF_USE_URL"
const val NAME_PRIVACY_POLICIES_URL = "NAME_PRIVACY_POLICIES_URL"
const val NAME_SUMMARY_RANGE = "NAME_SUMMARY_RANGE"
const val NAME_APP_TYPE = "NAME_APP_TYPE"
const val NAME_PROCEED_TO_MAIN = "NAME_PROCEED_TO_MAIN"

const val KEY_CURRENT_RIDE = "CURRENT_PASSENGER_RIDE"

const val KEY_PERMISSION_REQUEST_ID = "KEY_PERMISSION_REQUEST_ID"
const val KEY_HASH_MAP_STATE = "KEY_HASH_MAP_STATE"

const val NAME_APPLICATION_CONTEXT = "APPLICATION_CONTEXT_NAME"
const val NAME_LOGIN_ACTION = "NAME_LOGIN_ACTION"
