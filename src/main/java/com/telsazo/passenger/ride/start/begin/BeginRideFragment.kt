/*
 * Shows the begin-ride map screen as the view half of the contract. onCreateView builds the Dagger
 * subcomponent from the parent, passing any saved presenter state, then requests the map
 * asynchronously. Once onMapReady stores the map, the presenter is asked to check location
 * permissions and available pilots. Between onStart and onStop the presenter is attached and
 * receives settings from the parent's observable. Routes that arrive before the map are held and
 * drawn in onMapReady, and a successful result from the destination screen is reported to the
 * parent as a started ride.
 */
package com.telsazo.passenger.ride.start.begin

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import br.com.dalnorix.jerautils.alerts.AlertConfiguration
import br.com.dalnorix.jerautils.alerts.Alerts
import br.com.dalnorix.jerautils.common.ConfirmationCallback
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.map.RideMapDrawer
import com.telsazo.common.util.map.RouteMapDrawer
import com.telsazo.common.util.permission.AndroidPermissions
import com.telsazo.common.util.state.HashMapState
import com.telsazo.entity.AvailablePilot
import com.telsazo.entity.Location
import com.telsazo.entity.Route
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.FragmentBeginRideBinding
import com.telsazo.passenger.ride.SettingsProviderParent
import com.telsazo.passenger.ride.request.RequestRideActivity
import com.telsazo.passenger.ride.start.CreateRideParent
import com.telsazo.util.Logger
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BeginRideFragment : Fragment(), BeginRideContract.View, OnMapReadyCallback {

    @Inject lateinit var logger: Logger

    /**
     * Set by inject() in onCreateView; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: BeginRideContract.Presenter

    @Inject lateinit var routeMapDrawer: RouteMapDrawer
    @Inject lateinit var rideMapDrawer: RideMapDrawer

    /**
     * Only one alert is kept: each show method dismisses the current one before replacing it, and
     * onStop dismisses it.
     */
    private var dialog: Dialog? = null
    /**
     * Created on the first request to show it, then reused for later show and dismiss calls.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Current position pin; it is removed before a new one is added, so at most one is shown.
     */
    private var locationMarker: Marker? = null

    /**
     * Last routes from the presenter, kept so onMapReady can draw them if they arrived before the
     * map; cleared by clearPolylines.
     */
    private var routes: List<Route>? = null

    /**
     * Null until onMapReady, so every drawing path checks it first.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var binding: FragmentBeginRideBinding
    /**
     * Subscription to the parent's settings stream, opened in onStart and disposed in onStop.
     */
    private var settingsDisposable: Disposable? = null

    /**
     * getSerializable returns Serializable, and the cast to HashMap<String, Any>? cannot check its
     * type arguments at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentBeginRideBinding.inflate(inflater, container, false)

        val permissions = AndroidPermissions(activity as BaseActivity, savedInstanceState)
        // On first creation savedInstanceState is null, so null is passed. After recreation, the
        // map written by onSaveInstanceState is read back.
        inject(permissions, savedInstanceState?.getSerializable(KEY_HASH_MAP_STATE) as HashMap<String, Any>?)

        // Injection comes before loadMap and the click listener, so presenter is set before either
        // can call it.
        loadMap()

        binding.setDestinyButton.setOnClickListener { presenter.onSetDestinationButtonClicked() }
        // Moves the button to the top of its parent's drawing order, keeping it above the map.
        binding.setDestinyButton.bringToFront()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the screen started with REQUEST_CODE_START_RIDE counts;
        // cancels and other request codes are ignored.
        if (requestCode == REQUEST_CODE_START_RIDE && resultCode == Activity.RESULT_OK) {
            // The activity is checked first, then the enclosing fragment; if neither implements
            // the interface, a RuntimeException is thrown.
            val parent = when {
                activity is BeginRideParent -> activity as BeginRideParent
                parentFragment is BeginRideParent -> parentFragment as BeginRideParent
                else -> throw RuntimeException("Parent component must implement ${BeginRideParent::class.java.simpleName}")
            }

            parent.notifyRideStarted()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes into a fresh map, which is stored under KEY_HASH_MAP_STATE and read
        // back in onCreateView.
        val hashMapState = HashMapState()
        presenter.writePersistableState(hashMapState)
        outState?.putSerializable(KEY_HASH_MAP_STATE, hashMapState.hashMap)
        super.onSaveInstanceState(outState)
    }

    override fun redrawAvailablePilots(availablePilots: List<AvailablePilot>?) {
        // Needs a ready map and at least one pilot. Otherwise, including before onMapReady, the
        // drawer clears its pilot markers; toMutableList hands it a new list.
        if (googleMap != null && availablePilots != null && availablePilots.size > 0) {
            rideMapDrawer.redrawAvailablePilots(googleMap as GoogleMap, availablePilots.toMutableList())
        } else {
            rideMapDrawer.clearAvailablePilots()
        }
    }

    private fun inject(systemPermissions: AndroidPermissions, presenterState: HashMap<String, Any>?) {
        val parent = when {
            activity is BeginRideParent -> activity as BeginRideParent
            parentFragment is BeginRideParent -> parentFragment as BeginRideParent
            else -> throw RuntimeException("Parent component must implement ${BeginRideParent::class.java.simpleName}")
        }

        // A new component is built on every onCreateView, with the saved map wrapped as
        // PersistableState, and it fills this fragment's @Inject fields.
        parent.newBeginRideComponentBuilder()
                .persistableState(HashMapState(presenterState))
                .build()
                .inject(this)
    }

    private fun loadMap() {
        // The cast throws if the layout has no SupportMapFragment with this id. getMapAsync calls
        // onMapReady later.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop limits presenter callbacks to the started period.
        presenter.attachView(this)

        val parent = when {
            activity is SettingsProviderParent -> activity as SettingsProviderParent
            parentFragment is SettingsProviderParent -> parentFragment as SettingsProviderParent
            else -> throw RuntimeException("Parent component must implement " +
                    SettingsProviderParent::class.java.simpleName)
        }

        // Each settings value goes to the presenter. An error is only logged, and it ends the
        // subscription.
        settingsDisposable = parent.observable().subscribe(
                presenter::onSettingsBroadcast,
                { throwable -> logger.e(throwable)}
        )
    }

    override fun onStop() {
        super.onStop()
        // Disposed before detachView, so no settings reach the presenter once it has lost its
        // view.
        settingsDisposable?.dispose()
        presenter.detachView()
        dialog?.dismiss()
        progressDialog?.dismiss()
    }

    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap

        // Throws if the fragment is no longer attached to a context.
        ViewUtils.setDefaultMapStyle(context!!, gmap)
        // Insets the map's controls and camera centre by the side margin and a dedicated top
        // padding, leaving the bottom at 0.
        gmap.setPadding(
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                resources.getDimensionPixelSize(R.dimen.begin_ride_map_top_padding),
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0)

        // A local copy lets the null check smart-cast. Routes that drawPolylines stored before the
        // map existed are drawn now.
        val routes = this.routes
        if (routes != null) {
            routeMapDrawer.drawRoutes(gmap, routes)
        }

        // These checks start only here, so location and pilot results arrive once there is a map
        // to show them on.
        presenter.checkLocationPermissions()
        presenter.checkAvailablePilot()
    }

    override fun goToDestinationSelection() {
        // The result returns through onActivityResult, matched by this request code.
        RequestRideActivity.startForResult(this, REQUEST_CODE_START_RIDE)
    }

    override fun showLocationRationale() {
        val alertConfig = AlertConfiguration.Builder()
                .withActionText(activity, R.string.global_ok)
                .withCancelText(activity, R.string.global_cancel)
                .withTitle(activity, R.string.global_permission_required)
                .withMessage(activity, R.string.request_ride_location_rationale)
                .build()

        dialog?.dismiss()
        dialog = Alerts.showDialog(activity, alertConfig, object : ConfirmationCallback {
            // No operation is necessary.
            override fun onRefuse() = Unit

            // Confirming reports to the presenter; refusing does nothing.
            override fun onConfirm() = presenter.onLocationRationaleOKClicked()
        })
    }

    override fun drawPolylines(routes: List<Route>) {
        // Stored even when the map is not ready, so onMapReady can draw it later.
        this.routes = routes
        val googleMap = this.googleMap
        if (googleMap != null) {
            routeMapDrawer.drawRoutes(googleMap, routes)
        }
    }

    override fun clearPolylines() {
        // Clearing the field stops onMapReady from redrawing old routes.
        this.routes = null
        routeMapDrawer.clearRoutes()
    }

    override fun showCurrentLocation(location: Location) {
        locationMarker?.remove()
        // With no map yet, this leaves locationMarker null and no pin is shown. An anchor of 0.5,
        // 0.5 centres the icon on the position.
        locationMarker = googleMap?.addMarker(MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_current_location))
                .anchor(0.5F, 0.5F)
                .position(LatLng(location.lat, location.lng)))

        // Jumps without animation to zoom level 15, centred on the location.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.lat, location.lng), 15f))
    }

    override fun showGetLocationError() {
        Toast.makeText(context, R.string.error_location_connection_failed, Toast.LENGTH_LONG).show()
    }

    override fun showErrorDialog(dialogData: DialogData) {
        dialog?.dismiss()
        dialog = ViewUtils.showErrorDialog(context!!, dialogData)
    }

    override fun setProgressDialogVisible(visible: Boolean) {
        // The dialog is built only when first shown; a hide request before that does nothing.
        if (progressDialog == null && visible) {
            progressDialog = ViewUtils.buildWaitDialog(context)
        }

        if (visible) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun showErrorDialog(title: String, message: String) {
        dialog?.dismiss()
        // Not cancelable: it closes only through the OK button, which has no listener, or through
        // onStop.
        dialog = AlertDialog.Builder(context!!)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.global_ok, null)
                .setCancelable(false)
                .show()
    }

    /**
     * Implemented by the hosting activity or a parent fragment; supplies the subcomponent builder
     * used in inject.
     */
    interface BeginRideParent : CreateRideParent {
        fun newBeginRideComponentBuilder(): BeginRideComponent.Builder
    }

    companion object {
        /**
         * Compared in onActivityResult to recognise results from the destination screen.
         */
        private const val REQUEST_CODE_START_RIDE = 0x303
        /**
         * Bundle key for the presenter's state map, written in onSaveInstanceState and read in
         * onCreateView.
         */
        private const val KEY_HASH_MAP_STATE = "KEY_HASH_MAP_STATE"
    }
}
