/*
 * Shows place suggestions in a RecyclerView and forwards what the presenter asks for to its
 * parent, which is either the hosting activity or the parent fragment. The presenter comes from
 * the parent's provider when the view is created. It is attached in onStart and detached in
 * onStop. A point picked in the points of interest screen returns through onActivityResult and
 * waits in pendingPointData until a started fragment can hand it to the presenter, so it is
 * delivered exactly once in either order of result and start.
 */
package com.telsazo.passenger.ride.request.autocomplete

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.telsazo.entity.PlaceData
import com.telsazo.passenger.databinding.FragmentPlaceSuggestionsBinding
import com.telsazo.passenger.ride.points.PointsOfInterestActivity

import io.reactivex.Observable

import java.util.ArrayList

import javax.inject.Provider

class PlaceSuggestionsFragment : Fragment(), PlaceSuggestionsContract.View {

  private lateinit var binding: FragmentPlaceSuggestionsBinding
  private lateinit var suggestionsAdapter: SuggestionsAdapter
  private lateinit var presenter: PlaceSuggestionsContract.Presenter
  // Picked point kept until the presenter is attached again in onStart
  private var pendingPointData: PlaceData? = null

  companion object {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private const val REQUEST_POINT_PICKER = 962
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    binding = FragmentPlaceSuggestionsBinding.inflate(inflater, container, false)
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    // Each view creation fetches a presenter from the parent's provider, so the parent decides
    // whether it is new or shared.
    presenter = placeSuggestionsParent.getPresenterProvider().get()
    // The bound reference captures this presenter instance, so clicks go to it even if presenter
    // is reassigned later.
    suggestionsAdapter = SuggestionsAdapter(presenter::onSuggestionItemClicked)
    binding.recyclerView.adapter = suggestionsAdapter
    return binding.root
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_POINT_PICKER && resultCode == Activity.RESULT_OK) {
      // A missing intent or extra yields null, which deliverPendingPoint ignores. An extra of
      // another type throws on the cast.
      pendingPointData = data?.getSerializableExtra("EXTRA_PLACE_DATA") as PlaceData?
      // From Android 10 on the result comes after onStart, so a started fragment hands it on now.
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) deliverPendingPoint()
    }
  }

  override fun onStart() {
    super.onStart()
    presenter.attachView(this)
    // Hands on a result that arrived before start, now that the presenter has a view.
    deliverPendingPoint()
  }

  private fun deliverPendingPoint() {
    // Clearing after the call keeps the point from being delivered again on the next start.
    pendingPointData?.let {
      presenter.onPointOfInterestResult(it)
      pendingPointData = null
    }
  }

  override fun onStop() {
    super.onStop()
    // Pairs with attachView in onStart.
    presenter.detachView()
  }

  override fun queryObservable(): Observable<String> = placeSuggestionsParent.queryObservable()

  override fun showSuggestions(suggestionItems: ArrayList<PlaceSuggestionsContract.SuggestionItem>, message: String?) {
    binding.messageTextView.text = message
    // GONE rather than INVISIBLE, so a null message leaves no empty space above the list.
    binding.messageTextView.visibility = if (message == null) View.GONE else View.VISIBLE
    suggestionsAdapter.setItems(suggestionItems)
  }

  override fun getSuggestion(position: Int) = suggestionsAdapter.getItem(position)

  override fun updateSuggestion(placeItem: PlaceItem, position: Int) {
    suggestionsAdapter.setItem(placeItem, position)
  }

  override fun shortToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun returnPlace(placeData: PlaceData) {
    placeSuggestionsParent.onPlaceSelected(placeData)
  }

  override fun goToPointOfInterestPicker() {
    PointsOfInterestActivity.startForResult(this, REQUEST_POINT_PICKER)
  }

  /**
   * Resolved on each access, with the activity checked before the parent fragment. It throws if
   * neither implements the interface, so the fragment must be attached before any call that uses
   * it.
   */
  private val placeSuggestionsParent: PlaceSuggestionsParent
    get() {
      return if (activity is PlaceSuggestionsParent) {
        activity as PlaceSuggestionsParent
      } else if (parentFragment is PlaceSuggestionsParent) {
        parentFragment as PlaceSuggestionsParent
      } else {
        throw RuntimeException("Parent component must implement ${PlaceSuggestionsParent::class.java.simpleName}")
      }
    }

  /**
   * Host contract that lets the fragment work inside either an activity or another fragment.
   */
  interface PlaceSuggestionsParent {
    fun getPresenterProvider(): Provider<PlaceSuggestionsContract.Presenter>
    fun queryObservable(): Observable<String>
    fun onPlaceSelected(placeData: PlaceData)
  }
}
