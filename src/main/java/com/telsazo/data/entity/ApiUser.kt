/*
 * Carries a user profile mapped by @SerializedName to snake_case JSON keys, covering identity
 * documents, contact details, avatar, account status, position and carbon balances.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is var, so instances can be edited in place. Only name, email, mercadoPagoOk and
 * both balances are non-null, and the balances are kept as strings.
 */
data class ApiUser (
    @SerializedName("name") var name: String,
    @SerializedName("email") var email: String,
    @SerializedName("username") var username: String?,
    @SerializedName("cpf") var cpf: String?,
    @SerializedName("rg") var rg: String?,
    @SerializedName("phone") var phone: String?,
    @SerializedName("avatar") var avatar: ApiAvatar?,
    @SerializedName("activation") var activation: String?,
    @SerializedName("status") var status: String?,
    @SerializedName("lat") var lat: Double?,
    @SerializedName("lng") var lng: Double?,
    @SerializedName("carbon_balance") var carbonBalance: String,
    @SerializedName("mercado_pago_ok") var mercadoPagoOk: Boolean,
    @SerializedName("referral_code") var referralCode: String?,
    @SerializedName("birth_date") var birthDate: String?,
    @SerializedName("rewards_carbon_balance") var rewardsCarbonBalance: String
)
