/*
 * Fetches available pilots by passing the call straight to the repository, with no filtering or
 * scheduling added.
 */
package com.telsazo.availablePilot

import com.telsazo.entity.AvailablePilot

import io.reactivex.Single

class GetAvailablePilot constructor(private val availablePilotRepository: AvailablePilotRepository) {

    fun execute() : Single<List<AvailablePilot>> = availablePilotRepository.getAvailablePilots()
}
