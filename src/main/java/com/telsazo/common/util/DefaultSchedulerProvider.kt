/*
 * Answers each SchedulerProvider call with a shared RxJava scheduler.
 */
package com.telsazo.common.util

import com.telsazo.util.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * RxJava's own schedulers, with Android's main thread as main().
 */
class DefaultSchedulerProvider : SchedulerProvider {

    /**
     * Cached thread pool for blocking work such as disk or network.
     */
    override fun io(): Scheduler = Schedulers.io()

    override fun main(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Pool sized to the CPU count.
     */
    override fun computation(): Scheduler = Schedulers.computation()
}
