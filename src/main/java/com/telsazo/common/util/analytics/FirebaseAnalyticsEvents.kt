/*
 * Forwards each event name to an injected Firebase Analytics instance, logged without parameters.
 */
package com.telsazo.common.util.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsEvents @Inject constructor(
        private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsEvents {

    override fun log(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }
}
