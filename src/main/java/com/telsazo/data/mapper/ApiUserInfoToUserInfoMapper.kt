/*
 * Maps an API user-info record to the domain UserInfo and returns null for null input. Avatar URLs
 * are read through null-safe calls, and the separate coordinates are combined into one Location.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiUserInfo
import com.telsazo.entity.Location
import com.telsazo.entity.UserInfo
import javax.inject.Inject

class ApiUserInfoToUserInfoMapper @Inject constructor() : Mapper<ApiUserInfo?, UserInfo?> {

    override fun map(apiUserInfo: ApiUserInfo?): UserInfo? {
        return if (apiUserInfo == null) {
            null
        } else {
            UserInfo(apiUserInfo.name,
                apiUserInfo.phone,
                apiUserInfo.avatar?.url,
                apiUserInfo.avatar?.thumb?.url,
                apiUserInfo.averageRating,
                buildLocation(apiUserInfo.lat, apiUserInfo.lng))
        }
    }

    /**
     * A location exists only when both coordinates are present; lat 1.5 with lng null gives null
     * rather than a half-filled point.
     */
    private fun buildLocation(lat: Double?, lng: Double?): Location? {
        return if (lat != null && lng != null) {
            Location(lat, lng)
        } else {
            null
        }
    }

}
