/*
 * Copies a non-null API user into the domain User field by field, in constructor order. Only the
 * avatar URL and the thumbnail URL go through null-safe calls, and each becomes null when its
 * avatar or thumb is missing.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiUser
import com.telsazo.entity.User
import javax.inject.Inject

class ApiUserToUserMapper @Inject constructor() : Mapper<ApiUser, User> {

    override fun map(apiUser: ApiUser): User {
        return User(
            apiUser.name,
            apiUser.email,
            apiUser.username,
            apiUser.cpf,
            apiUser.rg,
            apiUser.phone,
            apiUser.avatar?.url,
            apiUser.avatar?.thumb?.url,
            apiUser.activation,
            apiUser.status,
            apiUser.lat,
            apiUser.lng,
            apiUser.carbonBalance,
            apiUser.mercadoPagoOk,
            apiUser.referralCode,
            apiUser.birthDate,
            apiUser.rewardsCarbonBalance
        )
    }

}
