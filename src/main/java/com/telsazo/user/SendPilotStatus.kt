/*
 * Forwards pilot attributes to the repository's driver status and location call and returns its
 * result.
 */
package com.telsazo.user

import com.telsazo.entity.PilotAttributes

class SendPilotStatus(private val userRepository: UserRepository) {

    fun execute(pilotAttributes: PilotAttributes) =
        userRepository.sendDriverStatusAndLocation(pilotAttributes)

    class EmptyRequestException : Exception()

}
