/*
 * Shows scheduled rides in a list and acts as the passive view for a presenter. The view gets its
 * presenter from a component builder supplied by its host. It routes the adapter's cancel and
 * route clicks to presenter methods. The presenter is attached only between onStart and onStop.
 * While attached, it pushes list contents, single-item updates, removals, placeholders, dialogs
 * and map navigation back through the view methods. The dialog field holds whichever dialog was
 * shown last, so onStop can dismiss it.
 */
package com.telsazo.passenger.ride.all.scheduled

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Ride
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.FragmentScheduledRidesBinding

import javax.inject.Inject

class ScheduledRidesFragment : Fragment(), ScheduledRidesContract.View {

    interface ScheduledRidesParent {
        fun newScheduledRidesComponentBuilder(): ScheduledRidesComponent.Builder
    }

    private lateinit var binding: FragmentScheduledRidesBinding
    private lateinit var adapter: ScheduledRideItemAdapter
    private var dialog: Dialog? = null

    @Inject
    lateinit var presenter: ScheduledRidesContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScheduledRidesBinding.inflate(inflater, container, false)
        // The component builder comes from the hosting activity or, failing that, the parent fragment
        val parent = when {
            activity is ScheduledRidesParent -> activity as ScheduledRidesParent
            parentFragment is ScheduledRidesParent -> parentFragment as ScheduledRidesParent
            else -> throw RuntimeException("Parent component must implement ${ScheduledRidesParent::class.java.simpleName}")
        }
        // Injection has to run before the adapter is built, because the adapter takes method
        // references bound to the injected presenter; reading the lateinit presenter earlier would
        // throw.
        parent.newScheduledRidesComponentBuilder().build().inject(this)
        adapter = ScheduledRideItemAdapter(
                presenter::onCancelRideButtonClicked,
                presenter::onRouteContainerClicked)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Attaching here and detaching in onStop limits presenter calls to the view to the time
        // the fragment is started.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
        // Dismissing on stop keeps the most recently shown dialog from staying up after the view
        // is detached.
        dialog?.dismiss()
    }

    override fun showItems(items: List<ScheduledRideItem>) {
        adapter.setData(items)
    }

    override fun updateItem(position: Int, item: ScheduledRideItem) {
        adapter.setItem(position, item)
    }

    override fun removeItem(position: Int) {
        adapter.removeItem(position)
    }

    override fun showCancelRideConfirmation(onConfirmCancelClicked: () -> Unit) {
        // The context!! call throws if the fragment is not attached; presenter calls arrive only
        // after attachView in onStart.
        dialog = AlertDialog.Builder(context!!)
                .setTitle(R.string.ride_cancel_confirmation_title)
                .setMessage(R.string.ride_cancel_confirmation_message)
                .setPositiveButton(R.string.global_yes, { _, _ -> onConfirmCancelClicked() })
                .setNegativeButton(R.string.global_no, null).show()
    }

    override fun setPlaceholderData(placeholderData: PlaceholderData) {
        // When the included placeholder binding is null, the data is silently dropped.
        binding.includedPlaceholders?.setData(placeholderData)
    }

    override fun showErrorDialog(dialogData: DialogData) {
        dialog = ViewUtils.showErrorDialog(context!!, dialogData)
    }

    override fun goToPickUpMap(ride: Ride) {
        ActivityUtils.startMapActivity(context, ride.pickUpLocation, ride.pickUpAddress)
    }
}
