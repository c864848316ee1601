/*
 * Builds an EditProfilePresenter on each get() from six providers, read in the order of the
 * presenter's constructor parameters. The class stores the providers rather than their values, so
 * nothing is fetched until get() runs and each call fetches again. create() only forwards to the
 * constructor.
 */
package com.telsazo.common.user.profile.edit;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UpdateUser;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<UpdateUser> updateUserProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<String> appTypeProvider;

  public EditProfilePresenter_Factory(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<UpdateUser> updateUserProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<String> appTypeProvider) {
    // Assertions are off by default on the JVM, so these checks do nothing unless enabled; a null
    // provider then surfaces as a NullPointerException from get().
    assert getCurrentUserProvider != null;
    this.getCurrentUserProvider = getCurrentUserProvider;
    assert updateUserProvider != null;
    this.updateUserProvider = updateUserProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // The argument order must follow the constructor's parameters; Strings and String are
    // different types, so swapping those two would not compile.
    return new EditProfilePresenter(
        getCurrentUserProvider.get(),
        updateUserProvider.get(),
        schedulerProviderProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get(),
        appTypeProvider.get());
  }

  /**
   * Static entry point that returns the factory typed as its Factory interface.
   */
  public static Factory<EditProfilePresenter> create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<UpdateUser> updateUserProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<String> appTypeProvider) {
    return new EditProfilePresenter_Factory(
        getCurrentUserProvider,
        updateUserProvider,
        schedulerProviderProvider,
        errorHandlerProvider,
        stringsProvider,
        appTypeProvider);
  }
}
