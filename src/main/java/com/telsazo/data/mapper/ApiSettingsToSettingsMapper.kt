/*
 * Converts an API settings record into the domain Settings and turns a null input into null. Most
 * fields are copied as they are. The four weekday and weekend hour bounds are read from their
 * `date` holder and become null when that holder is missing. The two inactive-reason texts become
 * null when they are blank.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiSettings
import com.telsazo.entity.Settings
import javax.inject.Inject

class ApiSettingsToSettingsMapper @Inject constructor() : Mapper<ApiSettings?, Settings?> {

    override fun map(apiSettings: ApiSettings?): Settings? {
        return if (apiSettings == null) {
            null
        } else {
            // Arguments are positional, so their order must match the Settings constructor;
            // swapping two neighbours of the same type would compile and silently mix up the
            // values.
            Settings(
                apiSettings.mercadoPagoToken,
                apiSettings.fromHoursOnWeekDays?.date,
                apiSettings.toHoursOnWeekDays?.date,
                apiSettings.fromHoursOnWeekends?.date,
                apiSettings.toHoursOnWeekends?.date,
                apiSettings.maxDistanceToPickUpKm,
                apiSettings.scheduleAvailabilityWindowHours,
                apiSettings.minMinutesDifferenceBetweenRides,
                apiSettings.routesUpdateDate,
                apiSettings.askRideValue,
                apiSettings.paymentEnabled,
                apiSettings.referralDiscountValue,
                apiSettings.referralDiscountRatio,
                apiSettings.cardChangeMaxTrials,
                apiSettings.cardChangeMaxTrialsMinutes,
                apiSettings.cardChangeWaitMinutes,
                apiSettings.systemActive,
                apiSettings.inactiveReasonTitle.ifBlankThenNull(),
                apiSettings.inactiveReasonDescription.ifBlankThenNull()
            )
        }
    }

    /**
     * Treats null, empty and whitespace-only text the same way, so "  " becomes null.
     */
    private fun String?.ifBlankThenNull(): String? {
        return if (this != null && this.isNotBlank()) this else null
    }

}
