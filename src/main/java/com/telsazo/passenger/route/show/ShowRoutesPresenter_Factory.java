/*
 * Builds a ShowRoutesPresenter by taking one instance from each of four held providers (routes
 * query, schedulers, error handler and strings) and passing them to the presenter's constructor in
 * that order. create is a static shortcut for the constructor. The factory stores only providers
 * and no presenter, so each get call constructs a fresh presenter.
 */
package com.telsazo.passenger.route.show;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.routes.GetRoutes;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRoutesPresenter_Factory implements Factory<ShowRoutesPresenter> {
  private final Provider<GetRoutes> getRoutesProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<Strings> stringsProvider;

  public ShowRoutesPresenter_Factory(Provider<GetRoutes> getRoutesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider) {
    // Like the three checks below, this assert runs only with assertions enabled; a null provider
    // otherwise stays hidden until the first get call.
    assert getRoutesProvider != null;
    this.getRoutesProvider = getRoutesProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public ShowRoutesPresenter get() {
    // Each provider is queried anew on every call, so the bindings' scopes decide whether separate
    // presenters receive shared or distinct collaborators.
    return new ShowRoutesPresenter(
        getRoutesProvider.get(),
        schedulerProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get());
  }

  public static Factory<ShowRoutesPresenter> create(Provider<GetRoutes> getRoutesProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider) {
    return new ShowRoutesPresenter_Factory(
        getRoutesProvider, schedulerProvider, errorHandlerProvider, stringsProvider);
  }
}
