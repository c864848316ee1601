/*
 * Draws one ride's routes and points, plus markers for available pilots, on a GoogleMap, and fits
 * the camera to sets of locations. redrawRide compares the new RideData with the last applied one
 * on the io scheduler, turning each changed field into marker or polyline options under a
 * companion-object slot key. It then applies them to the map on the main scheduler. A slot whose
 * field became null is removed, a slot with no drawn object is added, and an existing one is moved
 * in place. Pilot markers are kept apart, keyed by pilot name, and synced directly on the calling
 * thread.
 */
package com.telsazo.common.util.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat
import com.telsazo.common.R
import com.telsazo.entity.AvailablePilot
import com.telsazo.entity.Location
import com.telsazo.util.Logger
import com.telsazo.util.POLYLINE_WIDTH
import com.telsazo.util.SchedulerProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named

class RideMapDrawer @Inject constructor(
    @Named("APPLICATION_CONTEXT_NAME")
    private val context: Context,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger
) {

    /**
     * Slot keys for the markers and polylines maps; marker and route keys share one number range
     * but index separate maps.
     */
    companion object {
        const val MARKER_STARTING_POINT = 1
        const val MARKER_PICK_UP_POINT = 2
        const val MARKER_DROP_OFF_POINT = 3
        const val MARKER_FINISHING_POINT = 4
        const val MARKER_TELSAZO_LOGO = 7
        const val ROUTE_TO_PICK_UP = 5
        const val ROUTE_TO_FINISHING_POINT = 6
        /**
         * Length in pixels of each gap between dots in the route pattern.
         */
        const val GAP_LENGTH_PX = 7f
    }

    /**
     * Last RideData whose changes reached the map; null before the first redraw and after
     * clearRide, so the first diff treats every non-null field as new.
     */
    private var rideData: RideData? = null
    private val rideByFootColor = ContextCompat.getColor(context, R.color.ride_by_foot)

    /**
     * Slot key to drawn object; a null value means the slot was drawn and then cleared, and later
     * non-null options add it again.
     */
    private val polylines = HashMap<Int, Polyline?>()
    private val markers = HashMap<Int, Marker?>()
    /**
     * Pilot name to marker; a later pilot whose name is already present moves the same marker
     * instead of adding one.
     */
    private val availablePilotMarkers = HashMap<String, Marker?>()
    /**
     * Icon descriptors for the ic_pin_telsazo drawable, keyed by scale and shared by pilot markers
     * and the logo marker.
     */
    private val availablePilotMarkerIconsCache = HashMap<Float, BitmapDescriptor>()
    /**
     * Pending diff of the latest redrawRide; disposing it drops a result that has not yet been
     * applied.
     */
    private var redrawDisposable: Disposable? = null

    fun redrawRide(googleMap: GoogleMap, rideData: RideData) {
        // Cancel any earlier diff so an older result cannot land after a newer one.
        redrawDisposable?.dispose()
        redrawDisposable = Single.fromCallable {
            // this.rideData is read on the io thread when the callable runs; it holds the last
            // applied data, since only the success callback writes it.
            computeChanges(this.rideData, rideData)
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe({
                // Stored only on success, so if this redraw is disposed or fails, the next diff
                // still compares against what is actually on the map.
                this@RideMapDrawer.rideData = rideData
                updateMarkers(googleMap, it.markerChanges)
                updatePolylines(googleMap, it.polylineChanges)
            }, {
                logger.e(it)
            })
    }

    /**
     * Removes ride markers and routes only; pilot markers and the icon cache remain. Disposing
     * first keeps a pending diff from drawing after the clear.
     */
    fun clearRide() {
        redrawDisposable?.dispose()
        polylines.forEach { it.value?.remove() }
        markers.forEach { it.value?.remove() }
        polylines.clear()
        markers.clear()
        rideData = null
    }

    /**
     * An empty ignoreName means no pilot is skipped.
     */
    fun redrawAvailablePilots(googleMap: GoogleMap, availablePilots: List<AvailablePilot>) {
        redrawAvailablePilots(googleMap, availablePilots, "")
    }

    /**
     * Syncs pilot markers to the list: known names are moved, new names get a half-scale centered
     * logo marker, and names absent from the list lose their marker. An empty list removes every
     * pilot marker.
     */
    fun redrawAvailablePilots(googleMap: GoogleMap, availablePilots: List<AvailablePilot>,
                              ignoreName: String?) {
        if (availablePilots.isNotEmpty()) {
            val persistentPilotName = arrayListOf<String>()
            availablePilots.forEach {
                persistentPilotName.add(it.name)
                if (availablePilotMarkers.containsKey(it.name)) {
                    availablePilotMarkers[it.name]?.position = it.location.toLatLng()
                } else {
                    // The pilot named ignoreName gets no new marker, but its name still counts as
                    // present, so a marker it already has is kept and moved. Example: ignoreName
                    // "A" with pilots A and B and no markers yet adds only B.
                    if (ignoreName.isNullOrEmpty() || ignoreName != it.name) {
                        availablePilotMarkers[it.name] = googleMap.addMarker(buildMarkerOptions(it.location, R.drawable.ic_pin_telsazo, 0.5f, 0.5f))
                    }
                }
            }
            // Removal goes through the iterator because removing from the map inside a for-each
            // loop would throw ConcurrentModificationException.
            val iterator = availablePilotMarkers.iterator()
            while (iterator.hasNext()) {
                var persistent = false
                val pilot = iterator.next()
                for (name in persistentPilotName) {
                    if (pilot.key == name) {
                        persistent = true
                        break
                    }
                }
                if (!persistent) {
                    pilot.value?.remove()
                    iterator.remove()
                }
            }
        } else {
            clearAvailablePilots()
        }
    }

    fun clearAvailablePilots() {
        val iterator = availablePilotMarkers.keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            availablePilotMarkers[key]?.remove()
            iterator.remove()
        }
    }

    /**
     * Jumps the camera to fit every non-null location with the dimen margin; with no non-null
     * location it does nothing.
     */
    fun moveCamera(googleMap: GoogleMap, vararg locations: Location?) {
        getCameraBounds(*locations)?.let {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(it, getCameraMargin()))
        }
    }

    /**
     * Same framing as moveCamera, but animated.
     */
    fun animateCamera(googleMap: GoogleMap, vararg locations: Location?) {
        getCameraBounds(*locations)?.let {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(it, getCameraMargin()))
        }
    }

    fun animateCamera(googleMap: GoogleMap, latLng: LatLng, zoom: Float) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    /**
     * Each field is compared with equals; an unchanged field leaves its slot out, so that object
     * stays as is, and a field changed to null maps its slot to null, which removes it. Example:
     * if only pickUpLocation moved, markerChanges is {2 -> new options} and polylineChanges is
     * empty.
     */
    private fun computeChanges(current: RideData?, updated: RideData): ChangesSet {
        val markerChanges = hashMapOf<Int, MarkerOptions?>()
        val polylineChanges = hashMapOf<Int, PolylineOptions?>()
        if (updated.startingRoute != current?.startingRoute) {
            polylineChanges.put(ROUTE_TO_PICK_UP, buildPolyOptions(updated.startingRoute))
        }
        if (updated.finishingRoute != current?.finishingRoute) {
            polylineChanges.put(ROUTE_TO_FINISHING_POINT, buildPolyOptions(updated.finishingRoute))
        }
        if (updated.startingLocation != current?.startingLocation) {
            // Anchor (0.5, y) centers the icon horizontally; y 0.5 centers it on the point, while
            // the 0.85 used for the pins below puts the point near the icon's bottom.
            markerChanges.put(MARKER_STARTING_POINT, buildMarkerOptions(updated.startingLocation,
                R.drawable.ic_pin_current_location, 0.5f))
        }
        if (updated.pickUpLocation != current?.pickUpLocation) {
            markerChanges.put(MARKER_PICK_UP_POINT, buildMarkerOptions(updated.pickUpLocation,
                R.drawable.ic_pin_boarding, 0.85f))
        }
        if (updated.dropOffLocation != current?.dropOffLocation) {
            markerChanges.put(MARKER_DROP_OFF_POINT, buildMarkerOptions(updated.dropOffLocation,
                R.drawable.ic_pin_landing, 0.85f))
        }
        if (updated.finishingLocation != current?.finishingLocation) {
            markerChanges.put(MARKER_FINISHING_POINT, buildMarkerOptions(updated.finishingLocation,
                R.drawable.ic_pin_destiny, 0.85f))
        }

        // Scale 1 here, so the logo uses the full-size cache entry.
        if (updated.telsazoLogoLocation != current?.telsazoLogoLocation) {
            markerChanges.put(MARKER_TELSAZO_LOGO, buildMarkerOptions(updated.telsazoLogoLocation,
                R.drawable.ic_pin_telsazo, 0.5f))
        }
        return ChangesSet(markerChanges, polylineChanges)
    }

    /**
     * Only the slots in markerChanges are touched. For an existing marker only the position is
     * copied, so its icon and anchor stay as first added.
     */
    private fun updateMarkers(googleMap: GoogleMap, markerChanges: Map<Int, MarkerOptions?>) {
        markerChanges.keys.forEach {
            val options = markerChanges[it]
            val currentMarker = markers[it]
            if (options == null) {
                currentMarker?.remove()
                markers[it] = null
            } else if (currentMarker == null) {
                markers[it] = googleMap.addMarker(options)
            } else {
                currentMarker.position = options.position
            }
        }
    }

    /**
     * Same three cases as updateMarkers, applied to the routes.
     */
    private fun updatePolylines(googleMap: GoogleMap, polylineChanges: Map<Int, PolylineOptions?>) {
        polylineChanges.keys.forEach {
            val options = polylineChanges[it]
            val currentPolyline = polylines[it]
            if (options == null) {
                currentPolyline?.remove()
                polylines[it] = null
            } else if (currentPolyline == null) {
                polylines[it] = googleMap.addPolyline(options)
            } else {
                // An existing route gets the new point list; its width, color and pattern stay as
                // first added.
                currentPolyline.points = options.points
            }
        }
    }

    /**
     * Null locations are skipped. LatLngBounds.Builder.build throws IllegalStateException when
     * nothing was included, and that case becomes a null result.
     */
    private fun getCameraBounds(vararg locations: Location?): LatLngBounds? {
        val boundsBuilder = LatLngBounds.builder()
        locations.forEach {
            it?.let {
                boundsBuilder.include(it.toLatLng())
            }
        }
        return try {
            boundsBuilder.build()
        } catch (e: IllegalStateException) {
            // no location was included
            null
        }
    }

    /**
     * Padding in pixels between the bounds and the map edge.
     */
    private fun getCameraMargin(): Int =
        context.resources.getDimensionPixelOffset(R.dimen.ride_map_camera_margin)

    /**
     * A null route gives null options, which removes that polyline.
     */
    private fun buildPolyOptions(locations: List<Location>?): PolylineOptions? {
        return if (locations == null) null
        else PolylineOptions()
            .addAll(locations.toLatLngs())
            .width(POLYLINE_WIDTH)
            .color(rideByFootColor)
            .pattern(listOf(Dot(), Gap(GAP_LENGTH_PX)))
    }


    /**
     * Full-size variant with scale 1.
     */
    private fun buildMarkerOptions(
        location: Location?,
        @DrawableRes markerDrawableId: Int,
        verticalAnchor: Float
    ): MarkerOptions? = buildMarkerOptions(location, markerDrawableId, 1f, verticalAnchor)


    /**
     * A null location gives null options, which removes that marker slot. Only ic_pin_telsazo goes
     * through the cache; other drawables get a new descriptor on each call.
     */
    private fun buildMarkerOptions(
        location: Location?,
        @DrawableRes markerDrawableId: Int,
        scale: Float,
        verticalAnchor: Float
    ): MarkerOptions? {
        if (location == null) {
            return null
        } else {
            // The ic_pin_telsazo icon is built once per scale and reused. Pilots use 0.5 and the
            // logo uses 1. The cache is keyed by scale alone, which is correct only because no
            // other drawable is stored in it.
            if (markerDrawableId == R.drawable.ic_pin_telsazo && !availablePilotMarkerIconsCache.containsKey(scale)) {
                val bitmapDescriptor = when {
                    // Full scale loads the resource directly; any other scale decodes and rescales
                    // the bitmap first.
                    scale == 1f -> BitmapDescriptorFactory.fromResource(markerDrawableId)
                    else -> BitmapDescriptorFactory.fromBitmap(
                        resizeMapIcons(
                            markerDrawableId,
                            scale
                        )
                    )
                }
                availablePilotMarkerIconsCache[scale] = bitmapDescriptor
            }

            return MarkerOptions()
                .icon(
                    if (markerDrawableId == R.drawable.ic_pin_telsazo)
                        availablePilotMarkerIconsCache[scale]
                    else
                        BitmapDescriptorFactory.fromResource(markerDrawableId)
                )
                .anchor(0.5f, verticalAnchor)
                .position(location.toLatLng())
        }
    }

    private fun Location.toLatLng(): LatLng = LatLng(lat, lng)

    private fun List<Location>.toLatLngs(): List<LatLng> = map { it.toLatLng() }

    /**
     * Per-slot options from one diff: a key with a null value means remove, and a missing key
     * means leave as is.
     */
    private data class ChangesSet(val markerChanges: Map<Int, MarkerOptions?>,
                                  val polylineChanges: Map<Int, PolylineOptions?>)

    /**
     * Decodes the drawable and scales both sides by scale, rounding to whole pixels. Example: a
     * 75x100 bitmap at 0.5 becomes 38x50, since 37.5 rounds up. The false flag turns off bilinear
     * filtering.
     */
    fun resizeMapIcons(iconId: Int, scale: Float): Bitmap {
        val imageBitmap = BitmapFactory.decodeResource(context.resources, iconId)
        return Bitmap.createScaledBitmap(
            imageBitmap,
            Math.round(imageBitmap.width * scale),
            Math.round(imageBitmap.height * scale),
            false
        )
    }
}
