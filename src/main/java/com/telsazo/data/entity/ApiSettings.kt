/*
 * Holds server configuration decoded from JSON by Gson, with each property bound to its snake_case
 * key through @SerializedName. It covers the payment token and toggles, weekday and weekend hours,
 * pickup and scheduling limits, referral discounts, system availability messages and card-change
 * retry limits.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every property is nullable except the three card-change numbers, so readers must handle a
 * missing value for the rest. The hour fields use the LocalTime wrapper rather than Date, and
 * equality is by reference because this is not a data class.
 */
class ApiSettings(
    @SerializedName("mp_public_token") val mercadoPagoToken: String?,
    @SerializedName("weekdays_from_hours") val fromHoursOnWeekDays: LocalTime?,
    @SerializedName("weekdays_to_hours") val toHoursOnWeekDays: LocalTime?,
    @SerializedName("weekend_from_hours") val fromHoursOnWeekends: LocalTime?,
    @SerializedName("weekend_to_hours") val toHoursOnWeekends: LocalTime?,
    @SerializedName("max_distance_radius") val maxDistanceToPickUpKm: Float?,
    @SerializedName("schedule_hour_distance_limit") val scheduleAvailabilityWindowHours: Float?,
    @SerializedName("min_schedule_distance_minutes") val minMinutesDifferenceBetweenRides: Float?,
    @SerializedName("routes_updated_at") val routesUpdateDate: Date?,
    @SerializedName("ask_ride_value") val askRideValue: Boolean?,
    @SerializedName("payment_enabled") val paymentEnabled: Boolean?,
    @SerializedName("referral_discount_value") val referralDiscountValue: Float?,
    @SerializedName("referral_discount_ratio") val referralDiscountRatio: Float?,
    @SerializedName("system_active") val systemActive: Boolean?,
    @SerializedName("inactive_reason_title") val inactiveReasonTitle: String?,
    @SerializedName("inactive_reason_description") val inactiveReasonDescription: String?,
    @SerializedName("card_change_max_trials") val cardChangeMaxTrials: Float,
    @SerializedName("card_change_max_trials_minutes") val cardChangeMaxTrialsMinutes: Float,
    @SerializedName("card_change_wait_minutes") val cardChangeWaitMinutes: Float
)
