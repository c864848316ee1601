/*
 * Builds a RecoverPasswordPresenter on each get() by asking each of the five providers for a value
 * and passing the values to the presenter's constructor in field order. The class holds the
 * providers, not their values, so each get() reads them again. Any reuse of those values is
 * decided by the providers themselves. create() is a static shortcut to the constructor.
 */
package com.telsazo.common.user.password;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverPasswordPresenter_Factory implements Factory<RecoverPasswordPresenter> {
  private final Provider<RecoverPasswordContract.View> viewProvider;

  private final Provider<SendPasswordRecovery> sendPasswordRecoveryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The only String argument, so it is told apart from the others by its type and position alone.
   */
  private final Provider<String> appTypeProvider;

  public RecoverPasswordPresenter_Factory(
      Provider<RecoverPasswordContract.View> viewProvider,
      Provider<SendPasswordRecovery> sendPasswordRecoveryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<String> appTypeProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert sendPasswordRecoveryProvider != null;
    this.sendPasswordRecoveryProvider = sendPasswordRecoveryProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public RecoverPasswordPresenter get() {
    return new RecoverPasswordPresenter(
        viewProvider.get(),
        sendPasswordRecoveryProvider.get(),
        schedulerProviderProvider.get(),
        errorHandlerProvider.get(),
        appTypeProvider.get());
  }

  public static Factory<RecoverPasswordPresenter> create(
      Provider<RecoverPasswordContract.View> viewProvider,
      Provider<SendPasswordRecovery> sendPasswordRecoveryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<String> appTypeProvider) {
    return new RecoverPasswordPresenter_Factory(
        viewProvider,
        sendPasswordRecoveryProvider,
        schedulerProviderProvider,
        errorHandlerProvider,
        appTypeProvider);
  }
}
