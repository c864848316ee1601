/*
 * Sends a battery notice by delegating to the repository; completes without a result.
 */
package com.telsazo.notice

import io.reactivex.Completable

class SendBattery(private val noticeRepository: NoticeRepository) {
	fun execute(): Completable {
		return noticeRepository.sendBattery()
	}
}
