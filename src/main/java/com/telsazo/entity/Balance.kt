/*
 * Pairs available and unavailable amounts, and either one may be null.
 */
package com.telsazo.entity

data class Balance(
    val available: Float?,
    val unavailable: Float?
)
