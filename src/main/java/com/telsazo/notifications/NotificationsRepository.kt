/*
 * Registers a push token as a pilot or passenger device, optionally forcing refresh.
 */
package com.telsazo.notifications

import io.reactivex.Completable

interface NotificationsRepository {
	fun registerPilotDevice(pushToken: String, forceRefresh: Boolean): Completable
	fun registerPassengerDevice(pushToken: String, forceRefresh: Boolean): Completable
}
