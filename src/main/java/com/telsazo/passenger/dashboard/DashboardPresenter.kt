/*
 * Decides which ride child the dashboard shows and loads the signed-in user. On attach, it shows
 * the current-ride child if a ride is known to be started; otherwise it shows the start-ride child
 * and asks for a current ride. All subscriptions run on the io scheduler, deliver on main, and go
 * into one CompositeDisposable that detach clears. Each request type also keeps its own
 * disposable, so a repeat request cancels the earlier one. rideStarted lives in the presenter, so
 * it survives a detach and reattach.
 */
package com.telsazo.passenger.dashboard

import com.telsazo.entity.User
import com.telsazo.notifications.RegisterDevice
import com.telsazo.ride.GetCurrentPassengerRide
import com.telsazo.user.GetCurrentUser
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.extractHttpCode
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.passenger.dashboard.DashboardContract.Companion.CHILD_CURRENT_RIDE
import com.telsazo.passenger.dashboard.DashboardContract.Companion.CHILD_START_RIDE

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Named

class DashboardPresenter @Inject constructor(
    private val getCurrentPassengerRide: GetCurrentPassengerRide,
    private val schedulerProvider: SchedulerProvider,
    private val registerDevice: RegisterDevice,
    private val getCurrentUser: GetCurrentUser,
    private val logger: Logger,
    private val strings: Strings,
    @Named("NAME_LOGIN_ACTION") private val loginAction: () -> Any
) : DashboardContract.Presenter{

    private var view: DashboardContract.View? = null

    private var disposables = CompositeDisposable()

    /**
     * Set to true by a child's start or a successful ride fetch, and to false by a cancel.
     */
    private var rideStarted = false

    private var rideDisposable: Disposable? = null

    private var pushTokenDisposable: Disposable? = null

    private var userDisposable: Disposable? = null

    override fun attachView(view: DashboardContract.View) {
        this.view = view

        // A ride is fetched only when none is known, and push broadcasts repeat that check.
        if(rideStarted) {
            view.showChild(CHILD_CURRENT_RIDE)
        } else {
            view.showChild(CHILD_START_RIDE)
            requestRide()
        }

        // Shows placeholder text until requestUser emits; if that fails, the error is only logged
        // and the placeholders stay.
        view.showUserData(strings.globalEllipsis, strings.globalEllipsis, null)
        requestUser()

    }

    override fun detachView() {
        // clear, unlike dispose, leaves the composite usable, so the next attachView can add new
        // subscriptions.
        disposables.clear()
        this.view = null
    }

    override fun onRideStartedByChild() {
        // Cancels any pending fetch; otherwise a late success could switch the view back to the
        // current ride after the child started or cancelled one.
        rideDisposable?.dispose()
        rideStarted = true

        view?.showChild(CHILD_CURRENT_RIDE)
    }

    override fun onRideCancelledByChild() {
        rideDisposable?.dispose()
        rideStarted = false

        view?.showChild(CHILD_START_RIDE)
    }

    override fun onCurrentPushTokenObtained(pushToken: String) {
        pushTokenDisposable?.dispose()

        // Success is ignored and failure is only logged, so the view never hears about
        // registration.
        pushTokenDisposable =
            registerDevice.execute(pushToken, false)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    {/* Just Do Nothing */},
                    { logger.e(it) }
                )

        disposables.add(pushTokenDisposable!!)
    }

    override fun onPushMessageBroadcast() {

        // Refetches only while no ride is started; once one is, pushes change nothing here.
        if(!rideStarted)
            requestRide()

    }

    override fun onNavigationItemClicked(navigationItem: Int) {
        view?.goTo(navigationItem)
    }

    private fun requestRide() {
        rideDisposable?.dispose()

        // Only the first emission counts and its value is dropped; any emission means a ride
        // exists, while an empty stream completes with an error and goes to the failure path.
        rideDisposable =
            getCurrentPassengerRide.execute()
                .firstOrError()
                .toCompletable()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { onCurrentRideSuccess() },
                    { onCurrentRideFailure(it) }
                )

        disposables.add(rideDisposable!!)
    }

    private fun onCurrentRideSuccess() {
        rideStarted = true
        view?.showChild(CHILD_CURRENT_RIDE)
    }

    private fun onCurrentRideFailure(throwable: Throwable) {

        // A 404 shows no error dialog
        if (throwable.extractHttpCode() == 404)
            return

        val dialogData = when {
            // A 401 offers the injected login action; every other code gets a retry dialog that
            // calls requestRide again, which first cancels the previous subscription.
            throwable.extractHttpCode() == 401 ->
                DialogData(
                    strings.rideGetFailedLoginNow,
                    strings.globalDoLogin,
                    loginAction
                )
            else ->
                DialogData(
                    strings.rideGetFailedRetryNow,
                    strings.globalTryAgain,
                    { requestRide() }
                )
        }

        view?.showErrorDialog(dialogData)
    }

    private fun requestUser() {
        userDisposable?.dispose()

        userDisposable =
            getCurrentUser.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                        {showUser(it)},
                        {logger.e(it)}
                )

        disposables.add(userDisposable!!)
    }

    private fun showUser(user: User) {
        // The avatar URL may be null, the same as the placeholder call in attachView.
        view?.showUserData(user.name, user.email, user.avatarThumbUrl)
    }

}
