/*
 * Extension helpers for the passenger UI that cast the host application to TelsazoApplication,
 * resolve parent components, format money and dates, convert place types to Location, and drive
 * bottom sheets. They keep no state of their own. The bottom-sheet helpers act directly on the
 * behavior they are called on.
 */
package com.telsazo.passenger.util

import android.app.Activity
import android.app.Service
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.View

import com.telsazo.entity.Location
import com.telsazo.entity.Place
import com.telsazo.entity.PlaceData
import com.telsazo.entity.Point
import com.telsazo.passenger.TelsazoApplication
import com.telsazo.routes.GetNearestRoutes

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Throws a NullPointerException when the fragment is not attached, because activity is null then.
 */
fun Fragment.getTelsazoApplication() = activity!!.application as TelsazoApplication
fun Activity.getTelsazoApplication() = application as TelsazoApplication
fun Service.getTelsazoApplication() = application as TelsazoApplication

/**
 * Yields null only while detached; an attached activity that is not an AppCompatActivity makes the
 * cast throw.
 */
fun Fragment.getCompatActivity() = activity as AppCompatActivity?

// Resolves the hosting activity or parent fragment that implements Parent.
private inline fun <reified Parent> Fragment.getParent() = when {
    // The activity is checked first, so when both the activity and the parent fragment implement
    // Parent, the activity wins.
    activity is Parent -> activity!! as Parent
    parentFragment is Parent -> parentFragment as Parent
    else -> throw RuntimeException( "Parent component must implement ${Parent::class.java.simpleName}" )
}

val View.isVisible get() = visibility == View.VISIBLE

/**
 * Always prints exactly two fraction digits using the default locale's separators; for example
 * 12.5f becomes "12.50", or "12,50" under a Brazilian locale.
 */
fun Float.toLocalCurrency() =
    NumberFormat.getInstance()
        .apply { maximumFractionDigits = 2; minimumFractionDigits = 2 }
        .apply { currency = Currency.getInstance( "BRL" ) }
        .format( this )



fun Place.toLocation() = data.toLocation()
fun PlaceData.toLocation() = Location( lat, lng )
fun Point.toLocation() = Location( lat, lng )

/**
 * Returns whatever GetNearestRoutes.distanceMeters computes for the two points, in the order
 * receiver then argument.
 */
fun Location.distanceTo( location: Location ) =
    GetNearestRoutes.distanceMeters( this, location )

/**
 * Builds a new formatter on every call, so it needs no locking across threads; an invalid pattern
 * throws IllegalArgumentException.
 */
fun Date.format( formatPattern: String ) =
    SimpleDateFormat( formatPattern, Locale.getDefault() ).format( this )

/**
 * Every state other than expanded, including hidden, dragging and settling, goes to expanded; only
 * an expanded sheet collapses.
 */
fun BottomSheetBehavior<*>.toggleExpandend() {
    if( state != BottomSheetBehavior.STATE_EXPANDED ) state = BottomSheetBehavior.STATE_EXPANDED
    else state = BottomSheetBehavior.STATE_COLLAPSED
}

/**
 * Installs one callback through setBottomSheetCallback; passing null for either lambda ignores
 * that event, and the lambdas' return values are discarded.
 */
fun BottomSheetBehavior<*>.setCallbacks(
    onStateChanged: ( ( view: View, newState: Int ) -> Any )?,
    onSlide: ( ( view: View, slideOffset: Float ) -> Any )?
) = setBottomSheetCallback( object: BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide( bottomSheet: View, slideOffset: Float ) {
        onSlide?.invoke( bottomSheet, slideOffset )
    }
    override fun onStateChanged( bottomSheet: View, newState: Int ) {
        onStateChanged?.invoke( bottomSheet, newState )
    }
} )
