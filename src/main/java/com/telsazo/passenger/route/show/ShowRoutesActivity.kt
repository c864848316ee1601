/*
 * Displays the list of routes on a screen whose content is driven by an injected presenter.
 * onCreate sets the data-binding layout and then injects the presenter through a subcomponent
 * builder obtained from the application. onStart attaches this view to the presenter and onStop
 * detaches it, so the presenter calls back only while the screen is started. The presenter pushes
 * route lists into the list adapter and placeholder states (loading, message, error, hidden) into
 * the included placeholder layout.
 */
package com.telsazo.passenger.route.show

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Route
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityRoutesBinding
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class ShowRoutesActivity : BaseActivity(), ShowRoutesContract.View {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ShowRoutesActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject lateinit var presenter: ShowRoutesContract.Presenter

    private lateinit var binding: ActivityRoutesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.showHomeButton(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_routes)

        // Injection must finish before onStart, because onStart calls the presenter and the
        // lateinit field would throw if it were still unset.
        getTelsazoApplication()
                .getComponentBuilder(ShowRoutesComponent.Builder::class.java)
                .build()
                .inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
            ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        // Detaching before super.onStop cuts the presenter off first, so a late result cannot
        // reach a screen that is stopping.
        presenter.detachView()
        super.onStop()
    }

    override fun showRoutes(routes: List<Route>) {
        // Each call builds a new adapter and replaces the old one, so the list always matches the
        // last routes received.
        binding.routesListView.adapter = RoutesAdapter(this, routes)
    }

    override fun setPlaceholderData(placeholderData: PlaceholderData) {
        // If the included placeholder binding is null, the placeholder state is dropped.
        binding.includedPlaceholders?.data = placeholderData
    }
}
