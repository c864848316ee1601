package com.telsazo.common.util

import android.content.Intent
import android.os.Bundle

/**
 * Lifecycle callbacks of [BaseActivity], one class per callback, carrying the callback's arguments.
 */
sealed class LifecycleEvent

class OnActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?) : LifecycleEvent()

class OnStart : LifecycleEvent()

class OnRequestPermissionsResult(
    val requestCode: Int,
    val permissions: Array<String>,
    val grantResults: IntArray
) : LifecycleEvent()

class OnSaveInstanceState(val outState: Bundle?) : LifecycleEvent()

class OnStop : LifecycleEvent()

class OnDestroy : LifecycleEvent()
