/*
 * Extension functions that narrow BaseActivity's lifecycle event stream to a single event type, as
 * in lifecycleEvents().onStop(). Each function filters by type and then casts, and the cast cannot
 * fail because only matching instances pass the filter. JvmName fixes the class name that Java
 * callers use as BaseActivityKt. Because the source is a PublishSubject, a subscriber receives
 * only events sent after it subscribes.
 */
@file:JvmName("BaseActivityKt")

package com.telsazo.common.util

import io.reactivex.Observable

fun Observable<LifecycleEvent>.onActivityResult(): Observable<OnActivityResult>  {
    return filter { lifecycleEvent -> lifecycleEvent is OnActivityResult }
            .map { lifecycleEvent -> lifecycleEvent as OnActivityResult }
}

fun Observable<LifecycleEvent>.onStart(): Observable<OnStart>  {
    return filter { lifecycleEvent -> lifecycleEvent is OnStart }
            .map { lifecycleEvent -> lifecycleEvent as OnStart }
}

fun Observable<LifecycleEvent>.onRequestPermissionsResult(): Observable<OnRequestPermissionsResult>  {
    return filter { lifecycleEvent -> lifecycleEvent is OnRequestPermissionsResult }
            .map { lifecycleEvent -> lifecycleEvent as OnRequestPermissionsResult }
}

fun Observable<LifecycleEvent>.onSaveInstanceState(): Observable<OnSaveInstanceState>  {
    return filter { lifecycleEvent -> lifecycleEvent is OnSaveInstanceState }
            .map { lifecycleEvent -> lifecycleEvent as OnSaveInstanceState }
}

fun Observable<LifecycleEvent>.onStop(): Observable<OnStop>  {
    return filter { lifecycleEvent -> lifecycleEvent is OnStop }
            .map { lifecycleEvent -> lifecycleEvent as OnStop }
}

fun Observable<LifecycleEvent>.onDestroy(): Observable<OnDestroy>  {
    return filter { lifecycleEvent -> lifecycleEvent is OnDestroy }
            .map { lifecycleEvent -> lifecycleEvent as OnDestroy }
}
