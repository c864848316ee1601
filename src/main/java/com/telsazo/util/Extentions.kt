/*
 * Small RxJava, number, date and error helpers used across the app.
 */
package com.telsazo.util

import com.telsazo.data.client.RequestException
import io.reactivex.Single
import java.util.Calendar
import java.util.Date

/**
 * Runs the action once the Single ends, whether it succeeds or fails.
 */
fun <T> Single<T>.doOnTerminate(onTerminate: () -> Unit) = doOnSuccess { onTerminate() }
        .doOnError { onTerminate() }

fun Float.roundUp(): Int {
    // Rounds toward positive infinity, so 2.1 gives 3 and -2.1 gives -2.
    return Math.ceil(this.toDouble()).toInt()
}

fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

inline fun <reified T, reified R> T?.withSafe(block: T.() -> R?): R? {
    return if (this != null) {
        block()
    } else {
        null
    }
}

/**
 * Returns the response status only for HTTP-kind RequestExceptions; anything else gives null.
 */
fun Throwable.extractHttpCode(): Int? {
    return if (this is RequestException && this.kind == RequestException.Kind.HTTP) {
        this.response.code()
    } else {
        null
    }
}
