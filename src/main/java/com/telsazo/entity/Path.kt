/*
 * An identified route made of an ordered list of Point values.
 */
package com.telsazo.entity

data class Path(
    val id: Long,
    val points: List<Point>,
)
