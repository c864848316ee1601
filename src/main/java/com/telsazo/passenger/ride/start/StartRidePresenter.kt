/*
 * Loads settings once and caches them for the presenter's lifetime. On attach, cached settings go
 * straight to the view; otherwise GetSettings runs on the io scheduler and its result is delivered
 * on main. During loading all placeholders are hidden, and on failure the error is logged and an
 * error placeholder is shown. detachView disposes any request still in flight, so if no settings
 * were cached, the next attach requests them again.
 */
package com.telsazo.passenger.ride.start

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.entity.Settings
import com.telsazo.settings.GetSettings
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class StartRidePresenter @Inject constructor(
    private val getSettings: GetSettings,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger,
    private val errorHandler: ErrorHandler
) : StartRideContract.Presenter {
  private var view: StartRideContract.View? = null
  private var settingsDisposable: Disposable? = null
  private var settings: Settings? = null

  override fun attachView(view: StartRideContract.View) {
    this.view = view
    val settings = settings

    if (settings == null) {
      requestSettings()
    } else {
      view.sendSettingsToChildren(settings)
    }
  }

  override fun detachView() {
    this.view = null
    settingsDisposable?.dispose()
  }

  private fun requestSettings() {
    view?.setPlaceholderData(HideAllData())

    // Disposing the earlier subscription first stops a repeated call from leaving two requests
    // running at once.
    settingsDisposable?.dispose()
    val settingsSingle = getSettings.execute()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.main())

    settingsDisposable = settingsSingle.subscribe(::handleSettingsSuccess, ::handleSettingsFailure)
  }

  private fun handleSettingsSuccess(settings: Settings) {
    this.settings = settings
    view?.sendSettingsToChildren(settings)
  }

  private fun handleSettingsFailure(error: Throwable) {
    logger.e(error)
    // requestSettings is passed as the callback, so invoking it restarts the whole load, including
    // hiding the placeholders again.
    view?.setPlaceholderData(errorHandler.getPlaceholderData(error) { requestSettings() })
  }
}
