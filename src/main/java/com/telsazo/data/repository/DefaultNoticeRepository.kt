/*
 * Forwards weather and battery notices straight to the API client, returning its Completable
 * unchanged with no mapping, caching or error handling added.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.notice.NoticeRepository
import io.reactivex.Completable
import javax.inject.Inject

class DefaultNoticeRepository @Inject constructor(
    private val apiClient: ApiClient
) : NoticeRepository {

    override fun sendWeather(weatherType: String): Completable {
        return apiClient.sendWeatherNotice(weatherType)
    }

    override fun sendBattery(): Completable {
        return apiClient.sendBatteryNotice()
    }
}
