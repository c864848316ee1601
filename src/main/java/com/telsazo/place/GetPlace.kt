/*
 * Use case that loads a single place by its id from the repository.
 */
package com.telsazo.place

import com.telsazo.entity.Place

import io.reactivex.Single

class GetPlace (
    private val placeRepository: PlaceRepository
) {
    fun execute( id: String ): Single<Place> = placeRepository.getPlace( id )
}
