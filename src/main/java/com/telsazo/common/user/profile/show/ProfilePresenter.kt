/*
 * Loads the current user for the profile screen and runs the sign-out flow. attachView stores the
 * view and starts the user request; detachView disposes both subscriptions and drops the view, so
 * every view call is null-safe. Each request runs on the io scheduler and delivers on main. A
 * loading placeholder is shown first and is replaced by the result or by an error placeholder
 * whose retry repeats the request.
 */
package com.telsazo.common.user.profile.show

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.entity.User
import com.telsazo.user.GetCurrentUser
import com.telsazo.user.SignOut
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.extractHttpCode

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class ProfilePresenter @Inject constructor(private val getCurrentUser: GetCurrentUser,
                                           private val signOut: SignOut,
                                           private val schedulerProvider: SchedulerProvider,
                                           private val errorHandler: ErrorHandler,
                                           private val strings: Strings,
                                           @Named("NAME_APP_TYPE")
                                           private val appType: String,
                                           @Named("NAME_LOGIN_ACTION")
                                           private val loginAction: () -> Any
) : ProfileContract.Presenter {

  private var view: ProfileContract.View? = null
  private var currentUserDisposable: Disposable? = null
  private var signOutDisposable: Disposable? = null

  private var user: User? = null

  override fun attachView(view: ProfileContract.View) {
    this.view = view
    requestGetUser()
  }

  override fun detachView() {
    // Results arriving after detach are never delivered; the next attachView starts a fresh load.
    currentUserDisposable?.dispose()
    signOutDisposable?.dispose()
    view = null
  }

  override fun onChangePasswordClicked() {
    view?.goToEditPassword()
  }

  override fun onLogoutClicked() {
    view?.showConfirmLogout { logout() }
  }

  /* Private */

  private fun requestGetUser() {
    view?.setPlaceholderData(LoadingData(strings.globalWait))
    val single = getCurrentUser.execute().subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.main())
    currentUserDisposable = single.subscribe({
      user = it
      view?.setPlaceholderData(HideAllData())
      view?.setCurrentUser(it)
    }) { handleGetUserFailure(it) }
  }

  private fun handleGetUserFailure(t: Throwable) {
    // The retry calls requestGetUser again, which shows loading again and replaces the stored
    // subscription.
    view?.setPlaceholderData(errorHandler.getPlaceholderData(t) {
      requestGetUser()
    })
  }

  private fun logout() {
    view?.let {
      it.setPlaceholderData(LoadingData(strings.globalWait))
      // Sends the view's push token with the injected app type. doOnTerminate hides the
      // placeholder on success or error, before the outcome callback runs.
      signOutDisposable = signOut.execute(it.pushToken, appType)
          .subscribeOn(schedulerProvider.io())
          .observeOn(schedulerProvider.main())
          .doOnTerminate { it.setPlaceholderData(HideAllData()) }
          .subscribe({ loginAction() }) { handleSignOutFailure(it) }
    }
  }

  private fun handleSignOutFailure(throwable: Throwable) {
    // A ride in progress shows an explanatory dialog. An HTTP 401 goes to login exactly as a
    // successful sign-out would. Any other error shows a placeholder whose retry repeats logout.
    when (throwable) {
      is SignOut.RideInProgressException -> view?.showUnauthorizedLogout()
      else -> when (throwable.extractHttpCode()) {
        401 -> loginAction()
        else -> view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable) { logout() })
      }
    }
  }
}
