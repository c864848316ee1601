/*
 * Builds a PreviousRidesPresenter through its constructor. It holds providers for GetRideHistory,
 * SchedulerProvider, Strings and ErrorHandler, and passes one value from each on every get().
 * Values are read at get() time, so each presenter receives whatever the providers return then.
 * The factory keeps nothing between calls.
 */
package com.telsazo.passenger.ride.all.previous;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.ride.GetRideHistory;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviousRidesPresenter_Factory implements Factory<PreviousRidesPresenter> {
  private final Provider<GetRideHistory> getRideHistoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PreviousRidesPresenter_Factory(
      Provider<GetRideHistory> getRideHistoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at the first
    // get().
    assert getRideHistoryProvider != null;
    this.getRideHistoryProvider = getRideHistoryProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PreviousRidesPresenter get() {
    // There is no null check here, unlike the module-backed factories, because a constructor call
    // cannot return null. Arguments are evaluated left to right, so if one provider throws, no
    // presenter is built.
    return new PreviousRidesPresenter(
        getRideHistoryProvider.get(),
        schedulerProviderProvider.get(),
        stringsProvider.get(),
        errorHandlerProvider.get());
  }

  public static Factory<PreviousRidesPresenter> create(
      Provider<GetRideHistory> getRideHistoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PreviousRidesPresenter_Factory(
        getRideHistoryProvider,
        schedulerProviderProvider,
        stringsProvider,
        errorHandlerProvider);
  }
}
