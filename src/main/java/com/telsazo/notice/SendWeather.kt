/*
 * Sends a weather notice, forwarding the given weather type unchanged to the repository.
 */
package com.telsazo.notice

import io.reactivex.Completable

class SendWeather(private val noticeRepository: NoticeRepository) {
	fun execute(weatherType: String): Completable {
		return noticeRepository.sendWeather(weatherType)
	}
}
