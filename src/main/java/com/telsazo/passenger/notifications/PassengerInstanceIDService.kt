/*
 * Reacts to Firebase token refreshes by passing the new token to RegisterDevice. onCreate injects
 * the logger, use case and schedulers through a subcomponent, and this must happen before
 * onTokenRefresh reads the lateinit fields.
 */
package com.telsazo.passenger.notifications

import com.telsazo.notifications.RegisterDevice
import com.telsazo.passenger.util.getTelsazoApplication
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import javax.inject.Inject

class PassengerInstanceIDService : FirebaseInstanceIdService() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var registerDevice: RegisterDevice

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    override fun onCreate() {
        super.onCreate()
        getTelsazoApplication()
                .getComponentBuilder(PassengerInstanceIdComponent.Builder::class.java)
                .build()
                .inject(this)
    }

    override fun onTokenRefresh() {
        val refreshedToken = FirebaseInstanceId.getInstance().token
        // A null token ends the call without registering anything.
        refreshedToken ?: return
        logger.d("refreshed fcm token")
        // Registration runs on the io scheduler; success is ignored and errors are only logged, so
        // nothing here repeats a failed registration.
        registerDevice.execute(refreshedToken, true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                        { },
                        { logger.e(it) }
                )
    }
}
