/*
 * Loads the routes once, keeps them, and pushes either the routes or a placeholder state to
 * whichever view is attached. attachView starts a load when nothing is kept, or replays the kept
 * list. detachView clears the view and disposes the running subscription, so a load cut short
 * leaves routes null and starts again on the next attach. Results are observed on the main
 * scheduler and reach the view only if one is still attached.
 */
package com.telsazo.passenger.route.show

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.common.util.placeholder.MessageData
import com.telsazo.entity.Route
import com.telsazo.routes.GetRoutes
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ShowRoutesPresenter
@Inject constructor(
        private val getRoutes: GetRoutes,
        private val schedulerProvider: SchedulerProvider,
        private val errorHandler: ErrorHandler,
        private val strings: Strings
) : ShowRoutesContract.Presenter {
    private var view: ShowRoutesContract.View? = null
    private var disposable: Disposable? = null
    // Stays null until a load succeeds; an empty result is stored as well.
    private var routes: List<Route>? = null

    override fun attachView(view: ShowRoutesContract.View) {
        this.view = view

        if (routes == null) {
            loadRoutes()
        } else {
            showRoutes(routes!!)
        }
    }

    override fun detachView() {
        view = null
        disposable?.dispose()
    }

    private fun showRoutes(routes: List<Route>) {
        view?.showRoutes(routes)
    }

    private fun loadRoutes() {
        view?.setPlaceholderData(LoadingData())

        disposable = getRoutes
                .execute()
                .defaultIfEmpty(emptyList())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                        { handleRoutesSuccess(it) },
                        { handleRoutesFailure(it) }
                )
    }

    private fun handleRoutesSuccess(routes: List<Route>) {
        this.routes = routes

        if (routes.isEmpty()) {
            view?.setPlaceholderData(MessageData(strings.routesEmpty))
        } else {
            view?.setPlaceholderData(HideAllData())
            showRoutes(routes)
        }
    }

    private fun handleRoutesFailure(throwable: Throwable) {
        view?.setPlaceholderData(errorHandler.getPlaceholderData(
            throwable = throwable,
            onRetryClicked = { loadRoutes() }
        ))
    }

}
