/*
 * Implements SystemPermissions on top of an activity's runtime permission API, with at most one
 * request pending at a time. requestPermission records a Request under a random request code and
 * asks the activity. The activity's lifecycle stream delivers the permission callback, which is
 * matched to the pending request by code and emitted as a Result. The pending request is saved to
 * and restored from the instance state, so a callback that arrives after recreation still matches
 * it. The lifecycle subscriptions are disposed on destroy.
 */
package com.telsazo.common.util.permission

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.OnDestroy
import com.telsazo.common.util.OnRequestPermissionsResult
import com.telsazo.common.util.OnSaveInstanceState
import com.telsazo.common.util.onDestroy
import com.telsazo.common.util.onRequestPermissionsResult
import com.telsazo.common.util.onSaveInstanceState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import java.util.Random

class AndroidPermissions(
    private val activity: BaseActivity,
    savedInstanceState: Bundle?
) : SystemPermissions {

    companion object {
        /**
         * 1 shl 16 is 65536, so request codes fall in 0..65535 and fit in 16 bits.
         */
        private const val REQUEST_CODE_RANGE = 1 shl 16
        private const val KEY_REQUEST = "KEY_REQUEST"
    }

    /**
     * Replays the most recent Result to each new subscriber, so an observer that subscribes late
     * still sees the last outcome.
     */
    private val resultBehaviorSubject = BehaviorSubject.create<SystemPermissions.Result>()
    /**
     * Null means no request is pending.
     */
    private var request: Request? = null

    private val lifecycleDisposable = CompositeDisposable()

    init {
        if (savedInstanceState != null) {
            // Restores the pending request, so the callback delivered to the recreated activity
            // matches its code.
            request = savedInstanceState.getSerializable(KEY_REQUEST) as Request?
        }

        val lifecycle = activity.lifecycleEvents()

        lifecycleDisposable.addAll(
            lifecycle.onRequestPermissionsResult()
                .subscribe { checkPermissionResult(it) },
            lifecycle.onSaveInstanceState()
                .subscribe { savePermissionRequest(it) },
            lifecycle.onDestroy()
                .subscribe { disposeObservables(it) })
    }

    override fun isGranted(permission: Int): Boolean {
        return ContextCompat.checkSelfPermission(activity, getManifestPermission(permission)) == PackageManager.PERMISSION_GRANTED
    }

    override fun isDenied(permission: Int): Boolean {
        return !isGranted(permission)
    }

    override fun shouldShowRationale(permission: Int): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, getManifestPermission(permission))
    }

    /**
     * Below API 23 nothing is requested and 0 is returned. Throws if a request is already pending.
     */
    override fun requestPermission(permission: Int): Int {
        var requestId = 0

        if (Build.VERSION.SDK_INT >= 23) {
            if (request != null) {
                throw RuntimeException("Only one permission request can exist at a time.")
            }

            // This random code is what identifies the callback in checkPermissionResult.
            requestId = Random().nextInt(REQUEST_CODE_RANGE)

            val manifestPermission = getManifestPermission(permission)

            // The request is stored before asking, so the callback can find it.
            request = Request(requestId, permission)
            activity.requestPermissions(arrayOf(manifestPermission), requestId)
        }

        return requestId
    }

    override fun observeResults(): Observable<SystemPermissions.Result> {
        return resultBehaviorSubject.hide()
    }

    /**
     * Callbacks whose code does not match the pending request are ignored.
     */
    private fun checkPermissionResult(onRequestPermissionsResult: OnRequestPermissionsResult) {
        if (request != null && onRequestPermissionsResult.requestCode == request!!.requestId) {
            finishRequest()
        }
    }

    /**
     * The request is cleared before emitting, so an observer can start a new request from onNext
     * without hitting the one-at-a-time exception.
     */
    private fun finishRequest() {
        val currentRequest = request
        request = null

        if (currentRequest != null) {
            // The granted flag reads the current permission state. permanentlyDenied is true when
            // the permission is denied and no rationale should be shown, the state left by the
            // user choosing not to be asked again.
            resultBehaviorSubject.onNext(SystemPermissions.Result(
                currentRequest.requestId,
                currentRequest.permission,
                isGranted(currentRequest.permission),
                isDenied(currentRequest.permission) && !shouldShowRationale(currentRequest.permission)))
        }
    }

    private fun savePermissionRequest(onSaveInstanceState: OnSaveInstanceState) {
        // When nothing is pending, null is stored and later restored as null.
        onSaveInstanceState.outState?.putSerializable(KEY_REQUEST, request)
    }

    private fun disposeObservables(onDestroy: OnDestroy) {
        lifecycleDisposable.dispose()
    }

    /**
     * Any id other than LOCATION or WRITE_STORAGE throws, so each public method that takes a
     * permission id throws for such ids.
     */
    private fun getManifestPermission(permission: Int): String {
        return when (permission) {
            SystemPermissions.LOCATION -> ACCESS_FINE_LOCATION
            SystemPermissions.WRITE_STORAGE -> WRITE_EXTERNAL_STORAGE
            else -> throw SystemPermissions.UnknownPermissionException(permission)
        }
    }

    /**
     * Serializable so it can be stored in the instance state Bundle.
     */
    data class Request(
        val requestId: Int,
        val permission: Int)
        : Serializable
}
