/*
 * Holds a place id with primary and secondary display text, all non-null.
 */
package com.telsazo.entity

data class BasicPlace(
    val id: String,
    val primaryText: String,
    val secondaryText: String
)
