/*
 * Forwards a start and end location unchanged to the directions repository.
 */
package com.telsazo.directions

import com.telsazo.entity.Location

class GetDirections(private val directionsRepository: DirectionsRepository) {

    fun execute(start: Location, end: Location) = directionsRepository.getDirections(start, end)
}
