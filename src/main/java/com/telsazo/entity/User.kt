/*
 * Mutable user profile holding identity, contact, avatar, location, balance and payment-flag
 * fields, plus shared constants for pilot status strings and location intervals.
 */
package com.telsazo.entity

data class User(
    var name: String,
    var email: String,
    var username: String?,
    var cpf: String?,
    var rg: String?,
    var phone: String?,
    var avatarUrl: String?,
    var avatarThumbUrl: String?,
    var activation: String?,
    var status: String?,
    var lat: Double?,
    var lng: Double?,
    var carbonBalance: String,
    var mercadoPagoOk: Boolean,
    var referralCode: String?,
    var birthDate: String?,
    var rewardsCarbonBalance: String?) {

    companion object {
        /**
         * String values for the active and inactive pilot states, kept as constants for comparison
         * with status.
         */
        const val PILOT_ACTIVE = "active"
        const val PILOT_UNACTIVE = "unactive"

        /**
         * The ride interval is a twelfth of the default: 5,000 against 60,000.
         */
        const val LOCATION_INTERVAL_RIDE = 5_000L
        const val LOCATION_INTERVAL_DEFAULT = 60_000L
    }
}
