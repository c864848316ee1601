/*
 * Validates a field map and, if it is valid, sends it to the pilot or passenger update, reporting
 * only success or failure.
 */
package com.telsazo.user

import com.telsazo.entity.User
import io.reactivex.Completable
import io.reactivex.Single

class UpdateUser(private val userRepository: UserRepository) {

    /**
     * An invalid form throws its own exception inside doOnSuccess, which errors the Single so no
     * repository call is made. The original map is what gets sent, not the parsed FormFields, and
     * the returned User is discarded.
     */
    fun execute(fields: Map<Int, String?>, appType: String): Completable =
            Single.just(fields)
                    .map { FormFields.fromFieldMap(it) }
                    .doOnSuccess { formFields ->
                        if (! formFields.isValid())
                            throw formFields.exception
                    }.flatMap { getUpdateStream(appType, fields) }
                    .toCompletable()

    /**
     * Any appType other than app_pilot is updated as a passenger.
     */
    private fun getUpdateStream(appType: String, fields: Map<Int, String?>): Single<User> {
        return when (appType)
        {
            "app_pilot" -> userRepository.updatePilot(fields)
            "app_passenger" -> userRepository.updatePassenger(fields)
            else -> userRepository.updatePassenger(fields)
        }
    }

}
