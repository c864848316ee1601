/*
 * Exposes a stream of Settings values as an RxJava Observable.
 */
package com.telsazo.passenger.ride

import com.telsazo.entity.Settings
import io.reactivex.Observable

interface SettingsProviderParent {

    fun observable(): Observable<Settings>

}
