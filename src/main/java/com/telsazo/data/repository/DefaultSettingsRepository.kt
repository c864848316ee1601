/*
 * Loads settings from the API and, after each successful load, compares the server's routes update
 * date with the date stored in the cache under LAST_UPDATE_DATE. If the server date is later, the
 * cached date is overwritten with a time GetRoutesStatus.EXPIRE_DAYS days before now.
 */
package com.telsazo.data.repository

import com.telsazo.data.Cache
import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiSettings
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Settings
import com.telsazo.routes.GetRoutesStatus
import com.telsazo.settings.SettingsRepository

import io.reactivex.Single

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class DefaultSettingsRepository @Inject constructor(
    private val cache: Cache,
    private val apiClient: ApiClient,
    private val mapper: Mapper<ApiSettings, Settings>
) : SettingsRepository {

    companion object {
        val LAST_UPDATE_DATE = "LAST_UPDATE_DATE"
    }

    override fun getSettings(): Single<Settings> {
        return apiClient.settings
                .map(mapper::map)
                .doOnSuccess {
                    verifyRoutesUpdateDate(it.routesUpdateDate)
                }
    }

    private fun verifyRoutesUpdateDate(routesUpdateDate: Date?) {
        // A null server date skips the check entirely.
        if (routesUpdateDate != null) {
            try {
                val localUpdateDate = cache.get(LAST_UPDATE_DATE, Date::class.java)
                // The comparison is strict: a server date of the 10th against a cached date of the
                // 5th triggers the rewrite, while equal dates do not.
                if (routesUpdateDate.after(localUpdateDate)) {
                    expireLocalRoutes()
                }
            } catch (e: Cache.NotFoundException) {
                // no local update date stored; nothing to expire
            }
        }
    }

    private fun expireLocalRoutes() {
        val calendar = Calendar.getInstance()
        // If EXPIRE_DAYS were 7 and today were the 20th, the stored date would become the 13th at
        // the current time of day.
        calendar.add(Calendar.DAY_OF_YEAR, -GetRoutesStatus.EXPIRE_DAYS)
        cache.set(LAST_UPDATE_DATE, calendar.time)
    }
}
