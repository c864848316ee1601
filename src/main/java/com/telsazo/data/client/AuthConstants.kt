/*
 * Each value equals its constant's name. The USER_ keys name cached values, while the CLIENT_ and
 * DRIVER_ values are used as request header names.
 */
package com.telsazo.data.client

const val USER_TOKEN        = "USER_TOKEN"
const val USER_EMAIL        = "USER_EMAIL"
const val CLIENT_TOKEN      = "CLIENT_TOKEN"
const val CLIENT_EMAIL      = "CLIENT_EMAIL"
const val DRIVER_TOKEN      = "DRIVER_TOKEN"
const val DRIVER_EMAIL      = "DRIVER_EMAIL"
