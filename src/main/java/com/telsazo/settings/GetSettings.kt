/*
 * Exposes settings retrieval as a use case by returning the repository's Single unchanged.
 */
package com.telsazo.settings

import com.telsazo.entity.Settings
import io.reactivex.Single

class GetSettings(private val settingsRepository: SettingsRepository) {

    fun execute(): Single<Settings> = settingsRepository.getSettings()
}
