/*
 * Ties a string id to its name and coordinates in PlaceData.
 */
package com.telsazo.entity

data class Place(val id: String, val data: PlaceData)
