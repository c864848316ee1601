/*
 * Builds PlaceSuggestionsPresenter instances from five dependency providers held in fields. The
 * constructor or the static create method stores the providers once. Each later get() call asks
 * every provider for a value and passes the five results, in a fixed order, to the presenter
 * constructor, so one factory can produce many presenters.
 */
package com.telsazo.passenger.ride.request;

import com.telsazo.place.GetPlace;
import com.telsazo.place.GetPlaceSuggestions;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSuggestionsPresenter_Factory implements Factory<PlaceSuggestionsPresenter> {
  private final Provider<GetPlaceSuggestions> getPlaceSuggestionsProvider;

  private final Provider<GetPlace> getPlaceProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PlaceSuggestionsPresenter_Factory(
      Provider<GetPlaceSuggestions> getPlaceSuggestionsProvider,
      Provider<GetPlace> getPlaceProvider,
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently, and the failure shows up later as a NullPointerException inside get().
    assert getPlaceSuggestionsProvider != null;
    this.getPlaceSuggestionsProvider = getPlaceSuggestionsProvider;
    assert getPlaceProvider != null;
    this.getPlaceProvider = getPlaceProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PlaceSuggestionsPresenter get() {
    // The argument order must match the presenter constructor's parameter order. Every provider is
    // asked again on each call, so whether two presenters share a dependency depends on that
    // provider, not on this factory.
    return new PlaceSuggestionsPresenter(
        getPlaceSuggestionsProvider.get(),
        getPlaceProvider.get(),
        stringsProvider.get(),
        loggerProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Does the same as the constructor but hands the result back typed as the Factory interface.
   */
  public static Factory<PlaceSuggestionsPresenter> create(
      Provider<GetPlaceSuggestions> getPlaceSuggestionsProvider,
      Provider<GetPlace> getPlaceProvider,
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PlaceSuggestionsPresenter_Factory(
        getPlaceSuggestionsProvider,
        getPlaceProvider,
        stringsProvider,
        loggerProvider,
        schedulerProvider);
  }
}
