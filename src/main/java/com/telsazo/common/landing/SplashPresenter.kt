/*
 * Subscribes to getCurrentUser as soon as it is constructed, with the work on the io scheduler and
 * results observed on the main scheduler. A delivered value calls showMain, an error calls
 * showLogin, and view.close is passed to the util doOnTerminate helper. onViewDestroyed disposes
 * the subscription once and clears the field, so later calls do nothing.
 */
package com.telsazo.common.landing

import com.telsazo.user.GetCurrentUser
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.doOnTerminate
import io.reactivex.disposables.Disposable

class SplashPresenter(view: SplashContract.View, getCurrentUser: GetCurrentUser, schedulerProvider: SchedulerProvider) : SplashContract.Presenter {
    private var currentUserDisposable: Disposable? = null

    init {
        currentUserDisposable = getCurrentUser.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnTerminate {
                view.close()
            }.subscribe({ view.showMain() }, { view.showLogin() })
    }

    override fun onViewDestroyed() {
        currentUserDisposable?.let {
            it.dispose()
            currentUserDisposable = null
        }
    }
}
