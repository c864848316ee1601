/*
 * Reports whether cached route data is missing, older than seven days, or current, based on the
 * stored last-update date.
 */
package com.telsazo.routes

import com.telsazo.data.Cache
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.Calendar
import java.util.Date

class GetRoutesStatus(
        private val cache: Cache
) {

    fun execute(): Single<Status> {
        // RxJava's fromCallable turns a null result into an error, so a missing date, like any
        // cache failure, ends as NOT_STORED.
        return Single.fromCallable { cache.get(LAST_UPDATE_DATE, Date::class.java) }
                .map {
                    if (expireDate(it).before(Date())) Status.EXPIRED else Status.UP_TO_DATE
                }
                .onErrorResumeNext(Function<Throwable, SingleSource<out Status>> {
                    Single.just(Status.NOT_STORED)
                })
    }

    private fun expireDate(updateDate: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = updateDate
        // For example, a date stored at noon on day 1 expires at noon on day 8; any check after
        // that reports EXPIRED.
        calendar.add(Calendar.DAY_OF_YEAR, EXPIRE_DAYS)
        return calendar.time
    }


    enum class Status {
        NOT_STORED, EXPIRED, UP_TO_DATE
    }

    companion object {
        const val LAST_UPDATE_DATE = "LAST_UPDATE_DATE"
        const val EXPIRE_DAYS = 7
    }
}
