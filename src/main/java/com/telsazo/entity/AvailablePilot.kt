/*
 * Holds an immutable pilot record with a nullable id, a name and a position.
 */
package com.telsazo.entity

data class AvailablePilot(
    val id: Long?,
    val name: String,
    val location: Location
)
