/*
 * Data source for places: text suggestions, a place by id, and the current place, each delivered
 * as a Single.
 */
package com.telsazo.place

import com.telsazo.entity.BasicPlace
import com.telsazo.entity.Place

import io.reactivex.Single

interface PlaceRepository {
    fun getPlaceSuggestions( query: String ): Single<List<BasicPlace>>
    fun getPlace( id: String ): Single<Place>
    fun getCurrentPlace(): Single<Place>

    class PlaceNotFoundException : Exception()
}
