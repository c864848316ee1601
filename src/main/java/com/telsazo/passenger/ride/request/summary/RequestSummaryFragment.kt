/*
 * Shows a ride request summary: a map with routes and ride markers, a bottom sheet with pickup and
 * drop-off addresses and price estimates, and a request button. The fragment builds its dependency
 * component from its host, using the places and schedule date that newInstance stores in the
 * arguments. The injected presenter then drives the view only between onStart and onStop. Routes
 * and the summary may arrive before the map is ready, so they are cached and drawn in onMapReady.
 * Two UI states switch between the ride summary and pickup confirmation. In the confirmation
 * state, the map centre goes back to the presenter each time the camera stops moving.
 */
package com.telsazo.passenger.ride.request.summary

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.map.RideData
import com.telsazo.common.util.map.RideMapDrawer
import com.telsazo.common.util.map.RouteMapDrawer
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Location
import com.telsazo.entity.PlaceData
import com.telsazo.entity.Route
import com.telsazo.passenger.R
import com.telsazo.passenger.dashboard.DashboardActivity
import com.telsazo.passenger.databinding.FragmentRequestSummaryBinding
import com.telsazo.passenger.ride.RideEstimatesData
import com.telsazo.passenger.ride.request.RequestRideActivity
import com.telsazo.passenger.util.format
import com.telsazo.passenger.util.setCallbacks
import com.telsazo.passenger.util.toggleExpandend
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng

import java.util.Date

import javax.inject.Inject

class RequestSummaryFragment : Fragment(), RequestSummaryContract.View, OnMapReadyCallback {

  private var googleMap: GoogleMap? = null
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
  private var requestRideButton: Button? = null
  private var dialog: Dialog? = null
  private var progressDialog: ProgressDialog? = null

  /**
   * These hold the last values the presenter sent and stay null until it sends them, so onMapReady
   * can replay them on a map that loaded late.
   */
  private var routes: List<Route>? = null
  private var requestSummary: RequestSummary? = null

  @Inject lateinit var presenter: RequestSummaryContract.Presenter
  @Inject lateinit var rideMapDrawer: RideMapDrawer
  @Inject lateinit var routeMapDrawer: RouteMapDrawer
  private lateinit var binding: FragmentRequestSummaryBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding must exist before injection, configureBottomSheet and setUIState, because each
    // of them reads views through it.
    binding = FragmentRequestSummaryBinding.inflate(inflater, container, false)
    // Injection reads the fragment arguments and the host interface. It throws if the host
    // implements neither, so newInstance must have been used.
    buildComponentAndInject()
    configureBottomSheet()

    requestRideButton = binding.includedRideSummary?.requestRideButton
    requestRideButton?.setOnClickListener { presenter.onRequestButtonClicked() }
    requestRideButton?.setText(R.string.ride_request_telsazo)
    val mapFragment =
        childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
    mapFragment.getMapAsync(this)
    // The fragment starts in the request state, so the confirmation layout is hidden and
    // camera-idle events are ignored until showStartingLocationConfirmation runs.
    setUIState(RequestSummaryContract.STATE_REQUEST_RIDE)

    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // The presenter is attached only while the fragment is started, so view calls arrive only
    // between onStart and onStop.
    presenter.attachView(this)
  }

  override fun onStop() {
    super.onStop()

    presenter.detachView()
    // Open dialogs are dismissed on stop so none stay on screen while the presenter is detached.
    progressDialog?.dismiss()
    dialog?.dismiss()
  }

  override fun getFragmentContext(): Context {
    // This throws if the fragment is not attached to a context.
    return this.context!!
  }

  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap

    ViewUtils.setDefaultMapStyle(context!!, googleMap)

    // Redraw map if we already have data, otherwise wait somewhat similar to a
    // latch
    routes?.let { redrawRoutes(googleMap, it) }
    requestSummary?.let { redrawRide(googleMap, it) }

    googleMap.setOnCameraIdleListener {
      // Camera moves are reported as the new embarking position only while the pickup confirmation
      // layout is showing (STATE_CONFIRM_PICKUP). In STATE_REQUEST_RIDE, panning the map does
      // nothing.
      if (binding?.includedRideSummary?.confirmPlaceLayout?.visibility == View.VISIBLE) {
        onCameraIdle(googleMap.cameraPosition.target)
      }
    }
  }

  override fun setPlaceholderData(data: PlaceholderData) {
    binding.includedPlaceholders?.data = data
  }

  override fun redrawRoutes(routes: List<Route>) {
    this.routes = routes
    // If the map is not ready yet, the routes are only stored and are drawn later in onMapReady.
    googleMap?.let { redrawRoutes(it, routes) }
  }

  override fun showSummary(requestSummary: RequestSummary) {
    this.requestSummary = requestSummary
    googleMap?.let { redrawRide(it, requestSummary) }

    val ride = requestSummary.ride
    binding.includedRideSummary?.apply {
      pickUpPlaceTextView.text =
          ride.pickUpAddress ?: getString(R.string.global_not_available)
      dropOffPlaceTextView.text =
          ride.dropOffAddress ?: getString(R.string.global_not_available)
      includedRideEstimates?.data = RideEstimatesData.fromRide(context!!, ride)

      // For a ride that is not a plan ride, the original estimated price is shown struck through
      // next to the estimate.
      if (!ride.isPlanRide!!) {
        includedRideEstimates?.estimatedPriceOriginalTextView?.let { strikeThroughText(it) }
      }
    }
  }

  override fun showConfirmationSummary(requestSummary: RequestSummary) {
    this.requestSummary = requestSummary
    // The camera is not moved here, so the view set by the pickup confirmation animation stays in
    // place while the markers are redrawn.
    googleMap?.let { redrawRide(it, requestSummary, false) }

    binding.includedRideSummary?.apply {
      with(requestSummary.ride) {
        confirmPickUpPlaceTextView.text =
            pickUpAddress ?: getString(R.string.global_not_available)
      }
    }
  }

  private fun strikeThroughText(field: TextView) {
    field.paintFlags = field.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
  }

  override fun setProgressVisible(visible: Boolean) {
    // One progress dialog is created on first use and reused for every show and dismiss.
    if (visible) getProgressDialog().show() else getProgressDialog().dismiss()
  }

  override fun showErrorDialog(dialogData: DialogData) {
    // Error dialogs and request alerts share the single dialog slot, so the previous dialog is
    // closed before a new one replaces it.
    dialog?.dismiss()
    dialog = ViewUtils.showErrorDialog(context!!, dialogData)
  }

  override fun goToRide() {
    // When the host is RequestRideActivity, it returns RESULT_OK to its caller. Any other host
    // opens the dashboard instead. The host activity finishes in both cases.
    if (activity is RequestRideActivity) {
      activity!!.setResult(Activity.RESULT_OK, Intent())
    } else {
      DashboardActivity.start(context!!)
    }
    activity!!.finish()
  }

  override fun setRequestButtonScheduleDate(scheduleDate: Date?) {
    binding.includedRideSummary?.requestRideButton?.apply {
      // A null date gives the plain all-caps request label. Otherwise the label has two lines: an
      // uppercased message, then the date in lowercase at 85% size. If the message is 13
      // characters, the span runs from index 13 to the end, covering the newline and the date.
      if (scheduleDate == null) {
        isAllCaps = true
        setText(R.string.ride_request_telsazo)
      } else {
        isAllCaps = false
        val messageText = getString(R.string.ride_schedule_ride).toUpperCase()
        val dateText =
            scheduleDate.format(getString(R.string.format_friendly_datetime)).toLowerCase()
        val text = SpannableString(messageText + "\n" + dateText).apply {
          setSpan(RelativeSizeSpan(0.85f), messageText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        setText(text)
      }
    }
  }

  override fun setConfirmationAddress(address: String) {
    binding.includedRideSummary?.confirmStartingPlaceTextView?.text = address
  }

  override fun showRequestAlert(title: String?, message: String, onOKClicked: (() -> Unit)?) {
    val dialogBuilder = AlertDialog.Builder(context!!)

    dialogBuilder.setTitle(title ?: getString(R.string.ride_request_telsazo))
    dialogBuilder.setMessage(message)
    // Without a callback the alert only has OK, which just closes it. With a callback, OK runs the
    // callback and Cancel closes the alert.
    if (onOKClicked == null) {
      dialogBuilder.setPositiveButton(R.string.global_ok, null)
    } else {
      dialogBuilder.setPositiveButton(R.string.global_ok) { _, _ -> onOKClicked() }
        .setNegativeButton(R.string.global_cancel, null)
    }

    dialog?.dismiss()
    dialog = dialogBuilder.show()
  }

  override fun showStartingLocationConfirmation() {
    // This needs a requestSummary that has a starting address and a starting location. The
    // non-null assertions throw if the summary has not arrived yet.
    setConfirmationAddress(requestSummary?.ride?.startingAddress!!)
    setUIState(RequestSummaryContract.STATE_CONFIRM_PICKUP)

    googleMap?.let { googleMap ->
      val lat = requestSummary?.startingLocation?.lat!!
      val lng = requestSummary?.startingLocation?.lng!!
      // The camera zooms to level 18 on the starting location, so the centred location marker
      // starts on that point.
      rideMapDrawer.animateCamera(googleMap, LatLng(lat, lng), 18f)
    }

    // The button keeps its click handler and only its label changes. The presenter decides what a
    // click means in this state.
    requestRideButton?.setText(R.string.ride_request_confirm_pickup_button)
  }

  /* Reports the map center as the new embarking position when the map goes idle */
  private fun onCameraIdle(position: LatLng) {
    val loc = Location(position.latitude, position.longitude)
    presenter.onRideEmbarkingPositionChange(loc)
  }

  /* Private Methods */

  private fun buildComponentAndInject() {
    // The activity is checked first, so a host activity that implements the interface wins over a
    // parent fragment.
    val parent =
        if (activity is RequestSummaryParent) {
          activity as RequestSummaryParent
        } else if (parentFragment is RequestSummaryParent) {
          parentFragment as RequestSummaryParent
        } else {
          throw RuntimeException(
              "Parent component must implement ${RequestSummaryParent::class.java.simpleName}")
        }

    val requestSummaryComponentBuilder = parent.newRequestSummaryComponentBuilder()
    // The starting and finishing places must be present. The schedule date may be null, which
    // passes no date to RidePlacesModule.
    val startingPlace = arguments!!.get(NAME_STARTING_PLACE) as PlaceData
    val finishingPlace = arguments!!.get(NAME_FINISHING_PLACE) as PlaceData
    val scheduleDate = arguments!!.get(NAME_SCHEDULE_DATE) as Date?
    val ridePlacesModule = RidePlacesModule(startingPlace, finishingPlace, scheduleDate)
    val requestSummaryComponent =
        requestSummaryComponentBuilder.module(ridePlacesModule).build()

    requestSummaryComponent.inject(this)
  }

  private fun configureBottomSheet() {
    bottomSheetBehavior =
        BottomSheetBehavior.from(binding.includedRideSummary?.bottomSheet)
    // Any change in the sheet's state refreshes the arrow icon. Only the first callback is given.
    bottomSheetBehavior.setCallbacks(
        { _, _ -> updateExpandSheetIcon() },
        null
    )

    // Tapping the sheet header or the estimates block toggles the sheet between expanded and
    // collapsed.
    binding.includedRideSummary?.bottomSheetHeader?.setOnClickListener {
      bottomSheetBehavior.toggleExpandend()
    }
    binding.includedRideSummary?.includedRideEstimates?.root?.setOnClickListener {
      bottomSheetBehavior.toggleExpandend()
    }
  }

  private fun redrawRoutes(googleMap: GoogleMap, routes: List<Route>) {
    routeMapDrawer.redrawRoutes(googleMap, routes)
  }

  private fun redrawRide(
    googleMap: GoogleMap,
    requestSummary: RequestSummary,
    moveCamera: Boolean = true
  ) {
    with(rideMapDrawer) {
      // The two route legs and the four points of the summary are combined into one RideData, so
      // the whole ride is drawn in a single call.
      redrawRide(
          googleMap, RideData(
          startingRoute = requestSummary.startingRoute,
          finishingRoute = requestSummary.finishingRoute,
          startingLocation = requestSummary.startingLocation,
          pickUpLocation = requestSummary.ride.pickUpLocation,
          dropOffLocation = requestSummary.ride.dropOffLocation,
          finishingLocation = requestSummary.finishingLocation)
      )
      if (moveCamera) {
        // The camera moves using the starting, pickup, drop-off and finishing locations.
        moveCamera(googleMap,
            requestSummary.startingLocation,
            requestSummary.ride.pickUpLocation,
            requestSummary.ride.dropOffLocation,
            requestSummary.finishingLocation)
      }
    }
  }

  private fun getProgressDialog(): ProgressDialog {
    if (progressDialog == null) {
      progressDialog = ViewUtils.buildWaitDialog(context)
    }
    return progressDialog!!
  }

  private fun updateExpandSheetIcon() {
    // Only the expanded state shows the down arrow. Every other state, including collapsed and
    // dragging, shows the up arrow.
    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
      binding.includedRideSummary?.collapseImageView
          ?.setImageResource(R.drawable.ic_arrow_down)
    } else {
      binding.includedRideSummary?.collapseImageView
          ?.setImageResource(R.drawable.ic_arrow_up)
    }
  }

  /**
   * STATE_REQUEST_RIDE shows the ride summary and STATE_CONFIRM_PICKUP shows pickup confirmation.
   * Any other value changes nothing.
   */
  override fun setUIState(state: Int) {
    if (state == RequestSummaryContract.STATE_REQUEST_RIDE) {
      binding.includedRideSummary?.confirmPlaceLayout?.visibility = View.GONE
      binding.includedRideSummary?.locationMarker?.visibility = View.GONE
      binding.includedRideSummary?.includedRideEstimates?.root?.visibility = View.VISIBLE
      binding.includedRideSummary?.bottomSheet?.visibility = View.VISIBLE
    } else if (state == RequestSummaryContract.STATE_CONFIRM_PICKUP) {
      binding.includedRideSummary?.confirmPlaceLayout?.visibility = View.VISIBLE
      binding.includedRideSummary?.locationMarker?.visibility = View.VISIBLE
      binding.includedRideSummary?.includedRideEstimates?.root?.visibility = View.GONE
      binding.includedRideSummary?.bottomSheet?.visibility = View.GONE

      // STATE_CONFIRM_PICKUP hides the app bar when the host is RequestRideActivity.
      // STATE_REQUEST_RIDE does not restore it.
      if (activity is RequestRideActivity) {
        (activity as RequestRideActivity).setAppbarVisibility(View.GONE)
      }
    }
  }

  override fun setButtonVisible(value: Boolean) {
    // The button and the progress bar cross-fade over 210 ms. A true value shows the button and
    // hides the progress bar, and false reverses this. Only alpha changes, so neither view leaves
    // the layout.
    binding.includedRideSummary?.requestRideButton!!.animate().alpha(if (value) 1.0f else 0.0f).setDuration(210)
    binding.includedRideSummary?.progressBar!!.animate().alpha(if (!value) 1.0f else 0.0f)
        .setDuration(210)
  }

  // Interfaces

  interface RequestSummaryParent {
    /**
     * The host supplies the component builder, and the fragment adds its RidePlacesModule to it
     * before building.
     */
    fun newRequestSummaryComponentBuilder(): RequestSummaryComponent.Builder
  }

  // Companion

  companion object {
    private val NAME_STARTING_PLACE = "NAME_STARTING_PLACE"
    private val NAME_FINISHING_PLACE = "NAME_FINISHING_PLACE"
    private val NAME_SCHEDULE_DATE = "NAME_SCHEDULE_DATE"

    fun newInstance(
      startingPlace: PlaceData,
      finishingPlace: PlaceData,
      scheduleDate: Date?
    ): RequestSummaryFragment {
      val fragment = RequestSummaryFragment()
      val argsBundle = Bundle()
      // The values are stored as Serializable under the keys that buildComponentAndInject reads
      // back. A null schedule date is stored as null and read back as null.
      argsBundle.putSerializable(NAME_STARTING_PLACE, startingPlace)
      argsBundle.putSerializable(NAME_FINISHING_PLACE, finishingPlace)
      argsBundle.putSerializable(NAME_SCHEDULE_DATE, scheduleDate)
      fragment.arguments = argsBundle
      return fragment
    }
  }
}
