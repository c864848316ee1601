/*
 * Registers this device's push token with the server as a passenger or a pilot, and skips the call
 * while a cached flag marks the registration as current. Both public methods build the API
 * Completable and pass it to one chain. That chain reads or clears the flag and subscribes to the
 * registration only when the flag is not true. The flag is set to true only after the call
 * completes, so a failed call leaves it false or unset and the next attempt retries. Passenger and
 * pilot share the same flag key.
 */
package com.telsazo.data.repository

import com.telsazo.data.Cache
import com.telsazo.data.client.ApiClient
import com.telsazo.notifications.NotificationsRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DefaultNotificationsRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val cache: Cache
) : NotificationsRepository {

    override fun registerPassengerDevice(pushToken: String, forceRefresh: Boolean): Completable {
        val registerDeviceCompletable =
            apiClient.registerPassengerDevice(pushToken, TOKEN_PLATFORM)
        return registerDevice(registerDeviceCompletable, forceRefresh)
    }

    override fun registerPilotDevice(pushToken: String, forceRefresh: Boolean): Completable {
        val registerDeviceCompletable =
            apiClient.registerPilotDevice(pushToken, TOKEN_PLATFORM)
        return registerDevice(registerDeviceCompletable, forceRefresh)
    }

    private fun registerDevice(registerDeviceCompletable: Completable,
                               forceRefresh: Boolean): Completable {
        return Single
            .just(forceRefresh)
            .flatMap { refresh ->
                when (refresh) {
                    // Clearing the flag before registering means a failed forced registration is
                    // retried on later calls that are not forced.
                    true -> {
                        // what we want is to trigger the registration with server
                        cache.set(TOKEN_UP_TO_DATE, false)
                        Single.just(false)
                    }
                    false -> isDeviceRegistrationUpToDate()
                }
            }
            .flatMap { isTokenUpToDate ->
                when (isTokenUpToDate) {
                    true -> Single.just(Unit)
                    false -> registerDeviceAndSetUpToDate(registerDeviceCompletable).toSingle {}
                }
            }
            .toCompletable()
    }

    private fun isDeviceRegistrationUpToDate(): Single<Boolean> {
        return Single
            .just(cache)
            .map { it.get(TOKEN_UP_TO_DATE, Boolean::class.java) }
            .onErrorResumeNext { if (it is Cache.NotFoundException) {
                Single.just(false)
            } else {
                Single.error(it)
            } }
    }

    private fun registerDeviceAndSetUpToDate(registerDeviceCompletable: Completable): Completable {
        return registerDeviceCompletable.doOnComplete {
            cache.set(TOKEN_UP_TO_DATE, true)
        }
    }

    companion object {
        private const val TOKEN_UP_TO_DATE = "TOKEN_UP_TO_DATE"
        private const val TOKEN_PLATFORM = "android"
    }
}
