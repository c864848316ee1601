/*
 * Shows the passenger's past rides as a vertical list with placeholder and error-dialog states,
 * and only renders what the presenter tells it to. onCreateView inflates the layout, gets its
 * component builder from a host implementing PreviousRidesParent, injects itself and wires the
 * adapter so that showing the bottom progress row asks the presenter for the next page. The
 * presenter is attached only between onStart and onStop, and onStop also dismisses any open error
 * dialog.
 */
package com.telsazo.passenger.ride.all.previous

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.RideHistory
import com.telsazo.passenger.databinding.FragmentPreviousRidesBinding

import javax.inject.Inject

class PreviousRidesFragment : Fragment(), PreviousRidesContract.View {

    private lateinit var binding: FragmentPreviousRidesBinding

    private lateinit var adapter: PreviousRidesAdapter

    @Inject
    lateinit var presenter: PreviousRidesContract.Presenter

    private var dialog: Dialog? = null

    /**
     * A host must implement this or onCreateView throws; see the lookup below.
     */
    interface PreviousRidesParent {
        /**
         * Implemented by the hosting activity or parent fragment to supply the builder of the
         * component that injects this fragment.
         */
        fun newPreviousRidesComponentBuilder(): PreviousRidesComponent.Builder
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviousRidesBinding.inflate(inflater, container, false)

        // The activity is checked before the parent fragment, so if both implement the interface,
        // the activity's builder is used.
        val parent = when {
            activity is PreviousRidesParent -> activity as PreviousRidesParent

            parentFragment is PreviousRidesParent -> parentFragment as PreviousRidesParent

            else -> throw RuntimeException(
                    "Parent component must implement ${PreviousRidesParent::class.java.simpleName}"
            )
        }

        val component = parent.newPreviousRidesComponentBuilder()
                .build()
        // Injection must happen before the adapter is built, because the bound reference
        // presenter::onBottomProgressShown reads the lateinit presenter at creation and would
        // throw if it were still unset.
        component.inject(this)

        adapter = PreviousRidesAdapter(presenter::onBottomProgressShown)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            recyclerView.adapter = adapter
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // attachView immediately pushes content to this view, which relies on the adapter and
        // binding that onCreateView has already set up.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
        // Only the most recent dialog is tracked, so an earlier dialog still open when another is
        // shown is not dismissed here.
        dialog?.dismiss()
    }

    override fun clearRides() {
        adapter.clearRides()
    }

    /**
     * Replaces the adapter's contents, while addRides below appends; both pass the carbon total
     * and whether a bottom progress row should remain.
     */
    override fun showRides(rideHistory: RideHistory, bottomProgressVisible: Boolean) {
        adapter.setRides(
                rideHistory.rides,
                rideHistory.carbonNotEmittedKg,
                bottomProgressVisible
        )
    }

    override fun addRides(rideHistory: RideHistory, bottomProgressVisible: Boolean) {
        adapter.addRides(
                rideHistory.rides,
                rideHistory.carbonNotEmittedKg,
                bottomProgressVisible
        )
    }

    override fun setPlaceholderData(placeholderData: PlaceholderData) {
        // Skipped silently when the binding has no placeholder include.
        binding.includedPlaceholders?.setData(placeholderData)
    }

    override fun showErrorDialog(dialogData: DialogData) {
        // Throws if the fragment is not attached to a context; the new dialog replaces the
        // reference kept for onStop.
        dialog = ViewUtils.showErrorDialog(context!!, dialogData)
    }
}
