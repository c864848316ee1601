/*
 * Use case that emits the user's current place as reported by the repository.
 */
package com.telsazo.place

import com.telsazo.entity.Place

import io.reactivex.Single

class GetCurrentPlace (
    private val placeRepository: PlaceRepository
) {
    fun execute(): Single<Place> = placeRepository.getCurrentPlace()
}
