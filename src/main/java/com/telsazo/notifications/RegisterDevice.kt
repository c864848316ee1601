/*
 * Registers a push token, picking the passenger or pilot call by the app type fixed at
 * construction.
 */
package com.telsazo.notifications

import com.telsazo.util.UnknownAppTypeException
import io.reactivex.Completable

class RegisterDevice(private val notificationsRepository: NotificationsRepository, private val appType: String) {
	fun execute(pushToken: String, forceRefresh: Boolean): Completable {
		// Matching is exact; any other app type throws right away when execute is called, not as a
		// Completable error.
		return when(appType) {
			"app_passenger" ->
				notificationsRepository.registerPassengerDevice(pushToken, forceRefresh)
			"app_pilot" ->
				notificationsRepository.registerPilotDevice(pushToken, forceRefresh)
			else -> throw UnknownAppTypeException(appType)
		}
	}
}
