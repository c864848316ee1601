/*
 * Declares the permission contract. Permissions are integer ids, requestPermission returns a
 * request id, and observeResults emits Results that carry that id with granted and
 * permanently-denied flags.
 */
package com.telsazo.common.util.permission

import io.reactivex.Observable

interface SystemPermissions {

    companion object {
        const val LOCATION = 1
        const val WRITE_STORAGE = 2
    }

    class UnknownPermissionException(permission: Int) : RuntimeException("Unknown permission: $permission")

    /**
     * requestId matches the value returned by requestPermission.
     */
    data class Result(
        val requestId: Int,
        val permission: Int,
        val granted: Boolean,
        val permanentlyDenied: Boolean)

    fun isGranted(permission: Int): Boolean
    fun isDenied(permission: Int): Boolean
    fun shouldShowRationale(permission: Int): Boolean
    fun requestPermission(permission: Int): Int
    fun observeResults(): Observable<Result>
}
