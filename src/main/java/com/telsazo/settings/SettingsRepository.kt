/*
 * Declares where GetSettings reads Settings from, as a single-value reactive result.
 */
package com.telsazo.settings

import com.telsazo.entity.Settings
import io.reactivex.Single

interface SettingsRepository {

    fun getSettings(): Single<Settings>
}
