/*
 * Produces RequestRidePresenter instances from four providers: permissions, current-place lookup,
 * schedulers and persisted state. Construction only stores the providers. Each get() call pulls
 * one value from each provider and passes them into a new presenter, so the values are read when a
 * presenter is created, not when the factory is.
 */
package com.telsazo.passenger.ride.request;

import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.common.util.state.PersistableState;
import com.telsazo.place.GetCurrentPlace;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestRidePresenter_Factory implements Factory<RequestRidePresenter> {
  private final Provider<SystemPermissions> permissionsProvider;

  private final Provider<GetCurrentPlace> getCurrentPlaceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PersistableState> savedStateProvider;

  public RequestRidePresenter_Factory(
      Provider<SystemPermissions> permissionsProvider,
      Provider<GetCurrentPlace> getCurrentPlaceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersistableState> savedStateProvider) {
    // The checks are active only with assertions enabled. With them off, a null provider surfaces
    // as a NullPointerException at the first get().
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
    assert getCurrentPlaceProvider != null;
    this.getCurrentPlaceProvider = getCurrentPlaceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert savedStateProvider != null;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public RequestRidePresenter get() {
    // Java evaluates these arguments left to right, so if permissionsProvider throws, the other
    // three providers are never called. The positions must follow the presenter constructor's
    // parameter order.
    return new RequestRidePresenter(
        permissionsProvider.get(),
        getCurrentPlaceProvider.get(),
        schedulerProvider.get(),
        savedStateProvider.get());
  }

  public static Factory<RequestRidePresenter> create(
      Provider<SystemPermissions> permissionsProvider,
      Provider<GetCurrentPlace> getCurrentPlaceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersistableState> savedStateProvider) {
    return new RequestRidePresenter_Factory(
        permissionsProvider,
        getCurrentPlaceProvider,
        schedulerProvider,
        savedStateProvider);
  }
}
