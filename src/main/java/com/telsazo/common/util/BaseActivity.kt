package com.telsazo.common.util

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Base activity that wraps [AppCompatActivity] lifecycle callbacks
 * into observable [LifecycleEvent] instances.
 *
 * Once a `on<Event>()` method is called [lifecycleEventSubject] gets the event
 * and delivers it to the appropriate subscribers.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * This is only set in onCreate, so calling lifecycleEvents() before onCreate throws.
     */
    private lateinit var lifecycleEventSubject: PublishSubject<LifecycleEvent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A PublishSubject does not replay, so a subscriber only sees events sent after it
        // subscribes. Subscribe during onCreate to catch OnStart.
        lifecycleEventSubject = PublishSubject.create()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every event is sent after the super call, so subscribers observe the state the framework
        // has already handled.
        lifecycleEventSubject.onNext(OnActivityResult(requestCode, resultCode, data))
    }

    override fun onStart() {
        super.onStart()
        lifecycleEventSubject.onNext(OnStart())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleEventSubject.onNext(OnRequestPermissionsResult(requestCode, permissions, grantResults))
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        lifecycleEventSubject.onNext(OnSaveInstanceState(outState))
    }

    override fun onStop() {
        super.onStop()
        lifecycleEventSubject.onNext(OnStop())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subject is never completed. OnDestroy is the last event it sends.
        lifecycleEventSubject.onNext(OnDestroy())
    }

    /**
     * Public entry point to access all lifecycle events
     */
    fun lifecycleEvents(): Observable<LifecycleEvent> = lifecycleEventSubject.hide()
}
