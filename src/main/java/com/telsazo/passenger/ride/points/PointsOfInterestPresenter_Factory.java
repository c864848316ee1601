/*
 * Builds a PointsOfInterestPresenter from five providers: a flag for whether the screen was
 * started as a picker, the points-of-interest use case, a scheduler source, an error handler and a
 * strings source. The providers are kept from construction, and each get() reads one value from
 * each and constructs a new presenter, so no presenter is shared through this class.
 */
package com.telsazo.passenger.ride.points;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.points.GetPointsOfInterest;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsOfInterestPresenter_Factory implements Factory<PointsOfInterestPresenter> {
  private final Provider<Boolean> startedAsPickerProvider;

  private final Provider<GetPointsOfInterest> getPointsOfInterestProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Strings> stringsProvider;

  public PointsOfInterestPresenter_Factory(
      Provider<Boolean> startedAsPickerProvider,
      Provider<GetPointsOfInterest> getPointsOfInterestProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider) {
    // Asserts act only with assertions enabled; without them a null provider is accepted here and
    // fails on the first get().
    assert startedAsPickerProvider != null;
    this.startedAsPickerProvider = startedAsPickerProvider;
    assert getPointsOfInterestProvider != null;
    this.getPointsOfInterestProvider = getPointsOfInterestProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public PointsOfInterestPresenter get() {
    // Arguments are passed in the presenter constructor's parameter order.
    return new PointsOfInterestPresenter(
        startedAsPickerProvider.get(),
        getPointsOfInterestProvider.get(),
        schedulerProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as Factory so callers see only get().
   */
  public static Factory<PointsOfInterestPresenter> create(
      Provider<Boolean> startedAsPickerProvider,
      Provider<GetPointsOfInterest> getPointsOfInterestProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider) {
    return new PointsOfInterestPresenter_Factory(
        startedAsPickerProvider,
        getPointsOfInterestProvider,
        schedulerProvider,
        errorHandlerProvider,
        stringsProvider);
  }
}
