/*
 * Hosts a ride-request screen whose single container shows either a place-suggestions fragment or
 * a request-summary fragment, switched by the presenter through the View methods. Typing in the
 * starting and finishing fields feeds the presenter. The presenter sends queries through
 * querySubject to the suggestions fragment, and the places picked there come back through
 * lastPlaceDataSelected to presenter.onPlacePicked. The presenter is attached in onStart and
 * detached in onStop. The shown-fragment code, the summary places and the presenter's HashMap
 * state are saved in the instance bundle and read back in onCreate, so a recreated activity does
 * not rebuild a fragment it already shows.
 */
package com.telsazo.passenger.ride.request

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import br.com.dalnorix.jerautils.alerts.AlertConfiguration
import br.com.dalnorix.jerautils.alerts.Alerts
import br.com.dalnorix.jerautils.common.ConfirmationCallback
import com.telsazo.common.data.repository.DefaultLocationRepository
import com.telsazo.common.data.repository.DefaultPlaceRepository
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.setVisible
import com.telsazo.common.util.permission.AndroidPermissions
import com.telsazo.common.util.state.HashMapState
import com.telsazo.entity.PlaceData
import com.telsazo.passenger.TelsazoApplication
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityRequestRideBinding
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsFragment
import com.telsazo.passenger.ride.request.summary.RequestSummaryComponent
import com.telsazo.passenger.ride.request.summary.RequestSummaryFragment
import com.telsazo.util.Logger
import com.jakewharton.rxbinding2.widget.textChanges
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class RequestRideActivity : BaseActivity(),
        RequestRideContract.View,
        PlaceSuggestionsFragment.PlaceSuggestionsParent,
        RequestSummaryFragment.RequestSummaryParent {

  companion object {

    /**
     * These codes name the fragment shown in the container.
     */
    private const val FRAGMENT_SUGGESTIONS = 1
    private const val FRAGMENT_SUMMARY = 2

    /**
     * Bundle keys for the activity's own fields, written by saveActivityState and read by
     * restoreActivityState.
     */
    private const val KEY_CURRENT_FRAGMENT = "KEY_CURRENT_FRAGMENT"
    private const val KEY_SUMMARY_START_DATA = "KEY_SUMMARY_START_DATA"
    private const val KEY_SUMMARY_FINISH_DATA = "KEY_SUMMARY_FINISH_DATA"

    /**
     * Intent extra holding the optional schedule date, read back in showRequestSummary and handed
     * to the summary fragment.
     */
    private const val EXTRA_SCHEDULE_DATE = "EXTRA_SCHEDULE_DATE"

    fun startForResult(fragment: Fragment, requestCode: Int, scheduleDate: Date? = null) {
      // The result is delivered to the given fragment's onActivityResult; context!! throws if the
      // fragment is not attached.
      fragment.startActivityForResult(getIntent(fragment.context!!, scheduleDate), requestCode)
    }

    private fun getIntent(context: Context, scheduleDate: Date?): Intent {
      val intent = Intent(context, RequestRideActivity::class.java)
      // The extra is put even when the date is null, so the intent always carries an extras bundle
      // for the read in showRequestSummary.
      intent.putExtra(EXTRA_SCHEDULE_DATE, scheduleDate)
      return intent
    }
  }

  @Inject lateinit var presenter: RequestRideContract.Presenter
  @Inject lateinit var logger: Logger

  private lateinit var binding: ActivityRequestRideBinding
  private lateinit var component: RequestRideComponent

  /**
   * Kept so that onStop can dismiss a rationale dialog that is still showing.
   */
  private var permissionDialog: Dialog? = null
  /**
   * Subscription made in onStart and disposed in onStop.
   */
  private var lastPlaceDisposable: Disposable? = null
  /**
   * Null until a fragment is shown or a saved code is restored; compared before replacing so the
   * same fragment is not rebuilt.
   */
  private var currentFragmentCode: Int? = null

  /**
   * Places the current summary fragment was built with; a change in either one triggers a rebuild.
   */
  private var summaryStartData: PlaceData? = null
  private var summaryFinishData: PlaceData? = null

  /**
   * BehaviorSubject replays the latest query to each new subscriber, such as a recreated
   * suggestions fragment.
   */
  private val querySubject: BehaviorSubject<String> = BehaviorSubject.create()
  /**
   * A var because onStop swaps in a fresh subject; a place picked while stopped is held as the
   * latest value and delivered on the next onStart.
   */
  private var lastPlaceDataSelected: BehaviorSubject<PlaceData> = BehaviorSubject.create()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs first so the restored fragment code and places are in place before any View call can
    // compare against them.
    restoreActivityState(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_request_ride)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    ActivityUtils.showHomeButton(this)

    val permissions = AndroidPermissions(this, savedInstanceState)

    // Null on first launch; the key matches the one written in onSaveInstanceState.
    val presenterState = savedInstanceState?.getSerializable("KEY_HASH_MAP_STATE") as HashMap<String, Any>?

    val placeRepo = DefaultPlaceRepository(this, permissions)

    // The presenter and logger are injected from this component, so neither may be used before
    // inject runs.
    component = (application as TelsazoApplication)
            .getComponentBuilder(RequestRideComponent.Builder::class.java)
            .systemPermissions(permissions)
            .placeRepository(placeRepo)
            .persistableState(HashMapState(presenterState))
            .locationRepository(DefaultLocationRepository(this))
            .build()

    component.inject(this)

    // Clear buttons start hidden and are shown by setStartingPlace or setFinishingPlace once a
    // field holds text.
    binding.startingPointClearBtn.setVisible(false)
    binding.startingPointClearBtn.setOnClickListener { presenter.clearPickedPlace(RequestRideContract.Presenter.FIELD_STARTING_POINT) }

    binding.finishingPointClearBtn.setVisible(false)
    binding.finishingPointClearBtn.setOnClickListener { presenter.clearPickedPlace(RequestRideContract.Presenter.FIELD_FINISHING_POINT) }

    setAppbarVisibility(View.VISIBLE)
  }

  override fun onStart() {
    super.onStart()
    // Attached before subscribing, so a held selection reaches a presenter that already has its
    // view.
    presenter.attachView(this)

    lastPlaceDisposable = lastPlaceDataSelected.subscribe(
            { placeData -> presenter.onPlacePicked(placeData) },
            { logger.e(it) })
  }

  override fun onStop() {
    super.onStop()
    lastPlaceDisposable?.dispose()
    // A fresh subject drops the value already delivered, so the next onStart does not pass the
    // same place to the presenter again.
    lastPlaceDataSelected = BehaviorSubject.create()
    presenter.detachView()
    permissionDialog?.dismiss()
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean =
          ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)

  override fun onSaveInstanceState(outState: Bundle?) {
    // The activity's fields are written before super, next to the presenter's state under its own
    // key.
    saveActivityState(outState)

    val hashMapState = HashMapState()
    presenter.writePersistableState(hashMapState)
    outState?.putSerializable("KEY_HASH_MAP_STATE", hashMapState.hashMap)

    super.onSaveInstanceState(outState)
  }

  /* View Implementation */

  override fun showLocationRationale() {
    val alertConfig = AlertConfiguration.Builder()
            .withActionText(this, R.string.global_ok)
            .withCancelText(this, R.string.global_cancel)
            .withTitle(this, R.string.global_permission_required)
            .withMessage(this, R.string.request_ride_location_rationale)
            .build()

    // Only confirmation is forwarded to the presenter; refusing just closes the dialog.
    permissionDialog = Alerts.showDialog(this, alertConfig, object : ConfirmationCallback {
      override fun onRefuse() {}
      override fun onConfirm() {
        presenter.onLocationRationaleOKClicked()
      }
    })
  }

  override fun setStartingPlace(placeName: String) {
    binding.startingPointField.setText(placeName)
    // The clear button is visible only while the name is non-empty.
    setClearBtnVisible(RequestRideContract.Presenter.FIELD_STARTING_POINT, placeName.isNotEmpty())
  }

  override fun setFinishingPlace(placeName: String) {
    binding.finishingPointField.setText(placeName)
    setClearBtnVisible(RequestRideContract.Presenter.FIELD_FINISHING_POINT, placeName.isNotEmpty())
  }

  /**
   * Codes other than the two field constants, such as FIELD_NONE, change nothing.
   */
  override fun setClearBtnVisible(fieldInt: Int, visible: Boolean) {
    if (fieldInt == RequestRideContract.Presenter.FIELD_STARTING_POINT) {
      binding.startingPointClearBtn.setVisible(visible)
    } else if (fieldInt == RequestRideContract.Presenter.FIELD_FINISHING_POINT) {
      binding.finishingPointClearBtn.setVisible(visible)
    }
  }

  /**
   * Returns FIELD_NONE when neither field has focus.
   */
  override fun getFieldFocus(): Int =
          if (binding.startingPointField.hasFocus()) RequestRideContract.Presenter.FIELD_STARTING_POINT
          else if (binding.finishingPointField.hasFocus()) RequestRideContract.Presenter.FIELD_FINISHING_POINT
          else RequestRideContract.Presenter.FIELD_NONE

  override fun showRequestSummary(startingPlace: PlaceData, finishingPlace: PlaceData) {
    // A new summary fragment is built only when updateCurrentSummaryFields reports a change.
    if (updateCurrentSummaryFields(startingPlace, finishingPlace)) {

      // The date is null when none was passed to startForResult.
      val scheduleDate = this.intent.extras.getSerializable(EXTRA_SCHEDULE_DATE) as Date?

      val fragment = RequestSummaryFragment.newInstance(startingPlace, finishingPlace, scheduleDate)
      replaceFragment(fragment)

    }
  }

  override fun showPlaceSuggestions() {
    // Replaces the container only when suggestions are not already shown; the stored summary
    // places are left as they are.
    if (currentFragmentCode == null || currentFragmentCode != FRAGMENT_SUGGESTIONS) {
      currentFragmentCode = FRAGMENT_SUGGESTIONS

      val fragment = PlaceSuggestionsFragment()
      replaceFragment(fragment)
    }
  }

  override fun startingPlaceTextObservable(): Observable<String> {
    // RxBinding's textChanges emits the current text on subscribe, then each edit; the view must
    // stay attached while it is observed.
    return binding.startingPointField.textChanges().map(CharSequence::toString)
  }

  override fun finishingPlaceTextObservable(): Observable<String> {
    return binding.finishingPointField.textChanges().map(CharSequence::toString)
  }

  override fun sendQueryToPlaceSuggestions(query: String) {
    // Reaches the suggestions fragment through the observable returned by queryObservable.
    querySubject.onNext(query)
  }

  override fun hideKeyboard() {
    currentFocus?.let { view ->
      val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  /* End View Implementation */

  /* PlaceSuggestionsParent Implementation */

  override fun getPresenterProvider(): Provider<PlaceSuggestionsContract.Presenter> =
    component.placeSuggestionsPresenterProvider()

  override fun queryObservable(): Observable<String> {
    // hide() exposes only the observable side, so subscribers cannot push queries.
    return querySubject.hide()
  }

  override fun onPlaceSelected(placeData: PlaceData) {
    // Reaches the presenter only through the onStart subscription; while stopped, the latest place
    // waits in the subject.
    lastPlaceDataSelected.onNext(placeData)
  }

  /* End PlaceSuggestionsParent Implementation */

  /* RequestSummaryParent Implementation */

  override fun newRequestSummaryComponentBuilder(): RequestSummaryComponent.Builder {
    return component.newRequestSummaryComponentBuilder()
  }

  /* End RequestSummaryParent Implementation */

  override fun setAppbarVisibility(value: Int) {
    binding.appbar.visibility = value
  }

  private fun replaceFragment(fragment: Fragment) {
    // replace removes whatever fragment the container holds; commit runs the change
    // asynchronously.
    supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
  }

  /**
   * Returns true and records the new state when the summary is not shown or either place differs.
   * For example, after rotation the restored code is FRAGMENT_SUMMARY, so showing the same two
   * places again returns false and keeps the existing fragment.
   */
  private fun updateCurrentSummaryFields(startingPlace: PlaceData, finishingPlace: PlaceData): Boolean {
    if (currentFragmentCode == null
            || currentFragmentCode != FRAGMENT_SUMMARY
            || startingPlace != summaryStartData
            || finishingPlace != summaryFinishData) {

      currentFragmentCode = FRAGMENT_SUMMARY
      summaryStartData = startingPlace
      summaryFinishData = finishingPlace

      return true
    }

    return false
  }

  private fun saveActivityState(outState: Bundle?) {
    // Null values are stored as null and come back as null on restore.
    outState?.putSerializable(KEY_CURRENT_FRAGMENT, currentFragmentCode)
    outState?.putSerializable(KEY_SUMMARY_START_DATA, summaryStartData)
    outState?.putSerializable(KEY_SUMMARY_FINISH_DATA, summaryFinishData)
  }

  private fun restoreActivityState(savedInstanceState: Bundle?) {
    // The nullable casts yield null when the bundle is null or a key is absent, as on first
    // launch.
    currentFragmentCode = savedInstanceState?.getSerializable(KEY_CURRENT_FRAGMENT) as Int?
    summaryStartData = savedInstanceState?.getSerializable(KEY_SUMMARY_START_DATA) as PlaceData?
    summaryFinishData = savedInstanceState?.getSerializable(KEY_SUMMARY_FINISH_DATA) as PlaceData?
  }
}
