/*
 * Signs a user out as one Completable. For pilot apps it first refuses while a pilot ride is
 * active, then it removes the device token, then it ends the session. The steps run in order
 * through concatWith, so a failed ride check stops the later steps, while failures in device
 * removal or sign-out are swallowed and the chain still completes. The ride check uses the appType
 * given at construction, whereas device removal and sign-out use the appType passed to execute.
 */
package com.telsazo.user

import com.telsazo.ride.RideRepository
import com.telsazo.util.UnknownAppTypeException
import com.telsazo.util.extractHttpCode
import io.reactivex.Completable
import java.net.HttpURLConnection.HTTP_NOT_FOUND

class SignOut(private val userRepository: UserRepository,
              private val rideRepository: RideRepository,
              private val appType: String) {

    /**
     * An unknown constructor appType throws UnknownAppTypeException while execute builds the
     * chain, before anything is subscribed, instead of surfacing as a stream error.
     */
    fun execute(token: String?, appType: String): Completable =
            ensureNotAPilotInARide()
                    .concatWith(removeDeviceStream(appType, token))
                    .concatWith(signOutStream(appType))

    private fun ensureNotAPilotInARide(): Completable =
            when (appType) {
                "app_passenger" -> Completable.complete()
                "app_pilot" -> ensureNoPilotRideInProgress()
                else -> throw UnknownAppTypeException(appType)
            }

    /**
     * Loads the current pilot ride and fails with RideInProgressException if its status is
     * embarking, scheduled, bound or running. Any other status passes, and ignoreElements keeps
     * only the completion or error.
     */
    private fun ensureNoPilotRideInProgress(): Completable =
            rideRepository.getCurrentPilotRide(true)
                    .doOnNext { ride ->
                        when (ride.status) {
                            "embarking",
                            "scheduled",
                            "bound",
                            "running" -> throw RideInProgressException()
                            else -> Unit
                        }
                    }.ignoreElements()
            // A 404 means the pilot has no current ride
            .onErrorResumeNext { throwable ->
                when (throwable.extractHttpCode()) {
                    HTTP_NOT_FOUND -> Completable.complete()
                    else -> Completable.error(throwable)
                }
            }

    /**
     * Any appType other than the pilot one, including the passenger one, removes a passenger
     * device. Errors are replaced by completion so that sign-out still runs.
     */
    private fun removeDeviceStream(appType: String, token: String?): Completable =
            when (appType) {
                "app_pilot" -> userRepository.removePilotDevice(token)
                else -> userRepository.removePassengerDevice(token)
            }.onErrorResumeNext { Completable.complete() }

    /**
     * Non-pilot types fall back to the passenger sign-out in the same way, and a failed server
     * sign-out still completes.
     */
    private fun signOutStream(appType: String): Completable =
            when (appType) {
                "app_pilot" -> userRepository.signOutPilot()
                else -> userRepository.signOutPassenger()
            }.onErrorResumeNext { Completable.complete() }

    class RideInProgressException : Exception()

}
