/*
 * Shows the passenger's current ride as a Google map with a bottom sheet of ride details, and the
 * presenter drives what appears through the View methods. Dependencies are injected in
 * onCreateView from a component that the hosting activity or parent fragment provides through
 * CurrentRideParent. The map arrives asynchronously in onMapReady, so routes, ride drawing, camera
 * targets and the my-location flag are kept in fields and replayed once it is ready. Calls the
 * presenter makes before the map loads therefore still take effect. The presenter is attached in
 * onStart and detached in onStop, together with a local broadcast receiver that forwards push
 * notifications to it.
 */
package com.telsazo.passenger.ride.current

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.load
import com.telsazo.common.util.map.RideData
import com.telsazo.common.util.map.RideMapDrawer
import com.telsazo.common.util.map.RouteMapDrawer
import com.telsazo.common.util.setVisible
import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.entity.Route
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.FragmentCurrentRideBinding
import com.telsazo.passenger.ride.RideEstimatesData
import com.telsazo.passenger.ride.finished.RideFinishedActivity
import com.telsazo.passenger.ride.rate.RateRideActivity
import com.telsazo.passenger.ride.scheduled.RideScheduledActivity
import com.telsazo.passenger.ride.scheduled.RideScheduledContract
import com.telsazo.passenger.util.getCompatActivity
import com.telsazo.passenger.util.setCallbacks
import com.telsazo.passenger.util.toggleExpandend
import com.telsazo.util.Logger
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.text.NumberFormat
import javax.inject.Inject

class CurrentRideFragment : Fragment(), CurrentRideContract.View, OnMapReadyCallback {
    /**
     * Last routes given to redrawRoutes, kept so onMapReady can draw them when they arrived before
     * the map.
     */
    private var routes: List<Route>? = null
    /**
     * Last ride drawing, replayed in onMapReady; clearRideDrawing resets it to null.
     */
    private var rideData: RideData? = null
    /**
     * Last multi-point camera target, replayed in onMapReady; the single-point zoom variant of
     * animateMapCamera is not stored here.
     */
    private var cameraLocations: Array<Location?>? = null

    @Inject
    lateinit var presenter: CurrentRideContract.Presenter

    @Inject
    lateinit var routeMapDrawer: RouteMapDrawer

    @Inject
    lateinit var rideMapDrawer: RideMapDrawer

    @Inject
    lateinit var logger: Logger

    private lateinit var binding: FragmentCurrentRideBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Stays null until onMapReady, and map work in the View methods is skipped while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Only confirmation dialogs and auto-dismiss error dialogs are kept here, so only these are
     * dismissed in onStop; a newer one replaces the reference without dismissing the older one.
     */
    private var dialog: Dialog? = null
    /**
     * Cached so the flag can be applied in onMapReady if it was set before the map existed.
     */
    private var myLocationEnabled: Boolean = false;

    /**
     * The intent's contents are ignored, and every matching broadcast simply tells the presenter
     * to react.
     */
    private val pushActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, i: Intent?) {
            presenter.onPushMessageBroadcast()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        binding = FragmentCurrentRideBinding.inflate(inflater, container, false)

        // The activity is checked before the parent fragment, so an activity that implements the
        // interface wins; if neither implements it, creation fails with an exception.
        val parent = when {
            activity is CurrentRideParent -> activity as CurrentRideParent
            parentFragment is CurrentRideParent -> parentFragment as CurrentRideParent
            else -> throw RuntimeException("Parent component must implement ${CurrentRideParent::class.java.simpleName}")
        }

        // Injection has to finish before onStart calls presenter.attachView, or the lateinit
        // presenter would throw.
        parent.newCurrentRideComponentBuilder()
                .build()
                .inject(this)

        binding.searchingPilotsCancelButton.setOnClickListener { presenter.onCancelButtonClicked() }
        binding.arrivedAtDestinationButton.setOnClickListener { presenter.onArrivedAtDestinationButtonClicked() }

        // Included Ride Sheet:
        binding.includedRideSheet?.cancelButton?.setOnClickListener { presenter.onCancelButtonClicked() }
        binding.includedRideSheet?.callButton?.setOnClickListener { presenter.onCallButtonClicked() }

        // Header
        binding.includedRideSheet?.headerView?.setOnClickListener { bottomSheetBehavior.toggleExpandend() }

        // Bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.includedRideSheet?.bottomSheet)
        // Both arguments of the first callback are ignored, and the arrow icon is re-evaluated
        // from the current sheet state.
        bottomSheetBehavior.setCallbacks({ _, _ -> updateExpandSheetIcon() }, null)

        // Toolbar
        getCompatActivity()?.setSupportActionBar(binding.includedToolbar?.toolbar)
        // END - Toolbar

        val mapFragment = childFragmentManager
                .findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.refresh, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the refresh item is handled here; other items, including a null item, fall through
        // to the default handling.
        val isRefreshButton = item != null && item.itemId == R.id.action_refresh
        return if (isRefreshButton) {
            presenter.onRefreshButtonClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)

        // Only local broadcasts with exactly this action reach the receiver.
        val pushFilter = IntentFilter("ACTION_PUSH_RECEIVED")
        LocalBroadcastManager.getInstance(context!!).registerReceiver(pushActionReceiver, pushFilter)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here pairs with the registration in onStart, so pushes are not forwarded
        // while the fragment is stopped.
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(pushActionReceiver)
        presenter.detachView()
        dialog?.dismiss()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        ViewUtils.setDefaultMapStyle(context!!, googleMap)

        // The bottom padding equals the sheet header height, which keeps map controls and camera
        // framing clear of the collapsed sheet header.
        googleMap.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.ride_bottom_sheet_header_height))

        // Replays whatever the presenter sent before the map was ready: routes first, then the
        // ride, then the camera, then my-location.
        routes?.let { redrawRoutes(it, googleMap) }
        rideData?.let { redrawRide(it, googleMap) }
        cameraLocations?.let { animateMapCamera(it) }
        googleMap.isMyLocationEnabled = myLocationEnabled
    }

    override fun setTitle(title: String) {
        getCompatActivity()?.supportActionBar?.title = title
    }

    override fun redrawRoutes(routes: List<Route>) {
        this.routes = routes
        googleMap?.let { redrawRoutes(routes, it) }
    }

    override fun redrawRide(rideData: RideData) {
        // Draws first and stores afterwards, and stores even when the map is absent so onMapReady
        // can draw it later.
        googleMap?.let { redrawRide(rideData, it) }
        this.rideData = rideData
    }

    /**
     * Routes are not cleared, so a later onMapReady still redraws them; the drawer is cleared even
     * when no map exists yet.
     */
    override fun clearRideDrawing() {
        rideData = null
        cameraLocations = null
        rideMapDrawer.clearRide()
    }

    override fun animateMapCamera(locations: Array<Location?>) {
        cameraLocations = locations
        googleMap?.let { rideMapDrawer.animateCamera(it, *locations) }
    }

    /**
     * Not cached, so this call has no effect if the map is not ready yet.
     */
    override fun animateMapCamera(latLng: LatLng, zoom: Float) {
        googleMap?.let { rideMapDrawer.animateCamera(it, latLng, zoom) }
    }

    @SuppressLint("MissingPermission")
    override fun setMyLocationOnMapEnabled(enabled: Boolean) {
        myLocationEnabled = enabled;
        googleMap?.isMyLocationEnabled = enabled
    }

    override fun setSearchingForPilotsVisible(visible: Boolean) = binding.searchingPilotsContainer.setVisible(visible)

    override fun showErrorDialog(dialogData: DialogData, autoDismiss: Boolean) {
        // Error dialogs without autoDismiss are not stored and stay open across onStop.
        val errorDialog = ViewUtils.showErrorDialog(context!!, dialogData)
        if (autoDismiss) {
            dialog = errorDialog
        }
    }

    /**
     * Uses the same parent lookup as onCreateView and hands control back to the parent through
     * notifyRideCancelled.
     */
    override fun goToStartRide() {
        val parent = when {
            activity is CurrentRideParent -> activity as CurrentRideParent
            parentFragment is CurrentRideParent -> parentFragment as CurrentRideParent
            else -> throw RuntimeException("Parent component must implement ${CurrentRideParent::class.java.simpleName}")
        }

        parent.notifyRideCancelled()
    }

    override fun showCancelRideConfirmationDialog(confirmAction: () -> Unit) {
        // The confirm action runs only on the positive button; the negative button has no listener
        // and just closes the dialog.
        dialog = AlertDialog.Builder(context!!)
                .setTitle(R.string.ride_cancel_confirmation_title)
                .setMessage(R.string.ride_cancel_confirmation_message)
                .setPositiveButton(R.string.global_yes) { _, _ -> confirmAction() }
                .setNegativeButton(R.string.global_no, null)
                .show()
    }

    override fun toast(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun goToCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + phoneNumber)

        // The dialer opens only if some app can handle ACTION_DIAL; otherwise the call request
        // does nothing.
        if (intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun setRideSheetVisible(visible: Boolean) {
        binding.includedRideSheet?.bottomSheet?.setVisible(visible)
    }

    override fun updateRideSheetData(ride: Ride) {
        // This local shadows the fragment's binding and points at the included ride sheet; if the
        // sheet is absent, nothing is updated.
        val binding = binding.includedRideSheet ?: return

        val na = getString(R.string.global_not_available)

        binding.nameTextView.text = ride.pilot?.name ?: na

        // With maximumFractionDigits 1, an average of 4.67 is shown as 4.7 (decimal separator per
        // locale), and a missing rating hides the star icon.
        val ratingText: String
        if (ride.pilot?.averageRating == null) {
            ratingText = getString(R.string.global_rating_not_available)
            binding.ratingStarImageView.setVisible(false)
        } else {
            val decimalFormat = NumberFormat.getInstance()
            decimalFormat.maximumFractionDigits = 1
            ratingText = decimalFormat.format(ride.pilot?.averageRating)
            binding.ratingStarImageView.setVisible(true)
        }

        binding.ratingTextView.text = ratingText
        binding.finishingPointTextView.text = ride.finishingAddress ?: na
        binding.includedRideEstimates?.setData(RideEstimatesData.fromRide(context!!, ride))
        // With no avatar URL the image view keeps whatever it showed before.
        ride.pilot?.avatarThumbUrl?.let {
            binding.avatarImageView.load(it, true, R.drawable.ic_placeholder_photo_medium)
        }
    }

    override fun goToRideFinished(rideId: Long, price: Float, priceOriginal: Float, discountValue: Float,
                                  dropOffPlace: String?, isPlanRide: Boolean) {
        RideFinishedActivity.start(context!!, rideId, price, priceOriginal, discountValue, dropOffPlace, isPlanRide)
    }

    override fun setArrivedAtDestinationButtonVisible(visible: Boolean) =
            binding.arrivedAtDestinationButton.setVisible(visible)

    override fun goToRating(rideId: Long) = RateRideActivity.start(context!!, rideId)

    override fun goToRideScheduled(ride: Ride) {
        // A scheduled ride without a date is logged and the navigation is skipped.
        if (ride.scheduledDate == null) {
            logger.e("Scheduled should have a scheduleDate. " + ride)
            return
        }

        val scheduleData: RideScheduledContract.ScheduleData
        scheduleData = RideScheduledContract.ScheduleData(ride.scheduledDate!!, ride.pickUpAddress, ride.estimatedValue,
                ride.estimatedValueTop, ride.estimatedValueDiscounted, ride.estimatedValueTopDiscounted,
                ride.chargeableValue, ride.estimatedTimeMinutes)

        RideScheduledActivity.start(context!!, scheduleData)
    }

    override fun setCancelButtonVisible(visible: Boolean) {
        // The two cancel buttons, in the searching overlay and in the ride sheet, are always shown
        // or hidden together.
        binding.searchingPilotsCancelButton.setVisible(visible)
        binding.includedRideSheet?.cancelButton?.setVisible(visible)
    }

    override fun setInfoCard(text: String?) {
        // Null or empty text hides the card; otherwise the text is inserted into the
        // walk-to-pick-up string.
        val isVisible = text != null && text.isNotEmpty()
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.includedInfoCard?.root?.visibility = visibility
        if (isVisible) {
            binding.includedInfoCard?.cardTextView?.text = getString(R.string.ride_walk_to_pick_up, text)
        }
    }

    private fun redrawRoutes(routes: List<Route>, googleMap: GoogleMap) {
        routeMapDrawer.redrawRoutes(googleMap, routes)
    }

    private fun redrawRide(rideData: RideData, googleMap: GoogleMap) {
        rideMapDrawer.redrawRide(googleMap, rideData)
    }

    private fun updateExpandSheetIcon() {
        // Only the expanded state shows the down arrow; collapsed, dragging, settling or hidden
        // states all show the up arrow.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.includedRideSheet?.collapseImageView?.setImageResource(R.drawable.ic_arrow_down)
        } else {
            binding.includedRideSheet?.collapseImageView?.setImageResource(R.drawable.ic_arrow_up)
        }
    }

    /**
     * The hosting activity or parent fragment implements this to supply the injection component
     * builder and to be told when the ride view should return to starting a ride.
     */
    interface CurrentRideParent {
        fun newCurrentRideComponentBuilder(): CurrentRideComponent.Builder
        fun notifyRideCancelled()
    }
}
