/*
 * Holds a place's name and coordinates; being Serializable lets it travel through Java
 * serialization.
 */
package com.telsazo.entity

import java.io.Serializable

data class PlaceData(val name: String, val lat: Double, val lng: Double) : Serializable
