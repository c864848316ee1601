/*
 * Contract for sending battery and weather notices, each completing without a value.
 */
package com.telsazo.notice

import io.reactivex.Completable

interface NoticeRepository {
	fun sendBattery(): Completable
	fun sendWeather(weatherType: String): Completable
}
