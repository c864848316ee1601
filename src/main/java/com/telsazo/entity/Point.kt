/*
 * A single coordinate with its own id, used as a point of a Path.
 */
package com.telsazo.entity

data class Point(val id: Long, val lat: Double, val lng: Double)
