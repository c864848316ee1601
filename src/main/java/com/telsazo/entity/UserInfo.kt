/*
 * Read-only view of a user with a required name, while contact, avatars, average rating and
 * location may be null.
 */
package com.telsazo.entity

data class UserInfo(
    val name: String,
    val phone: String?,
    val avatarUrl: String?,
    val avatarThumbUrl: String?,
    val averageRating: Float?,
    val location: Location?)
