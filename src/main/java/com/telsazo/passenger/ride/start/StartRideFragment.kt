/*
 * Builds the start-ride screen: it inflates the layout, wires a tabbed pager and toolbar, injects
 * itself through a parent's subcomponent builder, and then hands settings from the presenter to
 * the child pages. Injection happens in onCreateView, which runs before onStart, so the lateinit
 * presenter is ready when attachView runs. Settings from sendSettingsToChildren go into a
 * BehaviorSubject, and children read them through observable().
 */
package com.telsazo.passenger.ride.start

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Settings
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.FragmentStartRideBinding
import com.telsazo.passenger.ride.SettingsProviderParent
import com.telsazo.passenger.util.getCompatActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class StartRideFragment : Fragment(), StartRideContract.View, SettingsProviderParent {
  private lateinit var binding: FragmentStartRideBinding

  /**
   * The BehaviorSubject replays the latest settings to each new subscriber, so a child page that
   * subscribes after the settings arrived still receives them.
   */
  private val settingsSubject = BehaviorSubject.create<Settings>()

  @Inject
  lateinit var presenter: StartRideContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentStartRideBinding.inflate(inflater, container, false)

    binding.viewPager.adapter = StartRidePagerAdapter(context!!, childFragmentManager)
    binding.tabs.setupWithViewPager(binding.viewPager)

    binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
        // No-op
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 1 is the second tab. Selecting it only shows a dialog with a title, a message
        // and one button that does nothing; the selected page is left as it is.
        if (tab?.position == 1) {
          val builder = AlertDialog.Builder(context!!)
          builder.setTitle(R.string.dev_title)
          builder.setMessage(R.string.dev_message_schedule)
          builder.setPositiveButton(R.string.dev_understood, null)
          builder.show()
        }
      }
    })

    getCompatActivity()?.setSupportActionBar(binding.toolbar)
    val supportActionBar = getCompatActivity()?.supportActionBar
    supportActionBar?.setDisplayShowTitleEnabled(false)

    // The activity is checked before the parent fragment. If neither implements StartRideParent,
    // view creation fails with a RuntimeException.
    val startRideParent = when {
      activity is StartRideParent -> activity as StartRideParent
      parentFragment is StartRideParent -> parentFragment as StartRideParent
      else -> throw RuntimeException("Parent component must implement ${StartRideParent::class.java.simpleName}")
    }
    // This must run before onStart, because onStart reads the lateinit presenter.
    startRideParent.newStartRideComponentBuilder().build().inject(this)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    presenter.attachView(this)
  }

  override fun onStop() {
    super.onStop()
    presenter.detachView()
  }

  override fun setPlaceholderData(placeholderData: PlaceholderData) {
    binding.includedPlaceholders?.setData(placeholderData)
  }

  override fun sendSettingsToChildren(settings: Settings) {
    // Settings equal to the current value are not sent again. After onStop and then onStart, the
    // presenter resends its cached settings, and this check keeps children from receiving the same
    // value twice.
    if (!settingsSubject.hasValue() || settingsSubject.value != settings) {
      settingsSubject.onNext(settings)
    }
  }

  override fun observable(): Observable<Settings> {
    // hide() hands children a read-only Observable, so they cannot push values into the subject.
    return settingsSubject.hide()
  }

  /**
   * Interface for [StartRideFragment]'s possible parents.
   */
  interface StartRideParent {
    fun newStartRideComponentBuilder(): StartRideComponent.Builder
  }
}
