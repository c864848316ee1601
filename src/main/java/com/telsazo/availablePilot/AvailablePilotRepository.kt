/*
 * Declares where the list of available pilots comes from, as an RxJava Single.
 */
package com.telsazo.availablePilot

import com.telsazo.entity.AvailablePilot

import io.reactivex.Single

interface AvailablePilotRepository {

    fun getAvailablePilots(): Single<List<AvailablePilot>>

}
