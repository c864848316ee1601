package com.telsazo.util

/**
 * Log levels verbose to error, each with a message, a message and a throwable, or (warning and
 * error) a throwable alone.
 */
interface Logger {
    fun v(msg: String)

    fun v(msg: String, t: Throwable)

    fun d(msg: String)

    fun d(msg: String, t: Throwable)

    fun i(msg: String)

    fun i(msg: String, t: Throwable)

    fun w(msg: String)

    fun w(msg: String, t: Throwable)

    fun w(t: Throwable)

    fun e(msg: String)

    fun e(msg: String, t: Throwable)

    fun e(t: Throwable)
}
