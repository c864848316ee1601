package com.telsazo.util

import io.reactivex.Scheduler

/**
 * The schedulers that use cases and presenters subscribe and observe on.
 */
interface SchedulerProvider {
    fun io(): Scheduler

    fun main(): Scheduler

    fun computation(): Scheduler
}
