/*
 * Builds an EditProfileRewardsPresenter in two steps on each get(). First the constructor receives
 * six provider values, then the members injector fills the presenter's injectable fields and
 * methods. That second step runs after construction, so the presenter's constructor cannot rely on
 * values that arrive by member injection. The injector and the providers are stored once and
 * reused, while every get() yields a new presenter.
 */
package com.telsazo.common.user.profile.edit;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UpdateUser;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditProfileRewardsPresenter_Factory implements Factory<EditProfileRewardsPresenter> {
  /**
   * Applies field and method injection to the presenter after it is built; get() uses it on every
   * call.
   */
  private final MembersInjector<EditProfileRewardsPresenter> editProfileRewardsPresenterMembersInjector;

  /**
   * The underscore-prefixed providers are read only inside get(), once per presenter.
   */
  private final Provider<GetCurrentUser> _getCurrentUserProvider;

  private final Provider<UpdateUser> _updateUserProvider;

  private final Provider<SchedulerProvider> _schedulerProviderProvider;

  private final Provider<ErrorHandler> _errorHandlerProvider;

  private final Provider<Strings> _stringsProvider;

  private final Provider<String> _appTypeProvider;

  public EditProfileRewardsPresenter_Factory(
      MembersInjector<EditProfileRewardsPresenter> editProfileRewardsPresenterMembersInjector,
      Provider<GetCurrentUser> _getCurrentUserProvider,
      Provider<UpdateUser> _updateUserProvider,
      Provider<SchedulerProvider> _schedulerProviderProvider,
      Provider<ErrorHandler> _errorHandlerProvider,
      Provider<Strings> _stringsProvider,
      Provider<String> _appTypeProvider) {
    // Checked only when assertions are enabled; otherwise a null reaches get() and fails there.
    assert editProfileRewardsPresenterMembersInjector != null;
    this.editProfileRewardsPresenterMembersInjector = editProfileRewardsPresenterMembersInjector;
    assert _getCurrentUserProvider != null;
    this._getCurrentUserProvider = _getCurrentUserProvider;
    assert _updateUserProvider != null;
    this._updateUserProvider = _updateUserProvider;
    assert _schedulerProviderProvider != null;
    this._schedulerProviderProvider = _schedulerProviderProvider;
    assert _errorHandlerProvider != null;
    this._errorHandlerProvider = _errorHandlerProvider;
    assert _stringsProvider != null;
    this._stringsProvider = _stringsProvider;
    assert _appTypeProvider != null;
    this._appTypeProvider = _appTypeProvider;
  }

  @Override
  public EditProfileRewardsPresenter get() {
    // injectMembers returns the instance it was given, after injection, so callers receive a fully
    // injected presenter.
    return MembersInjectors.injectMembers(
        editProfileRewardsPresenterMembersInjector,
        new EditProfileRewardsPresenter(
            _getCurrentUserProvider.get(),
            _updateUserProvider.get(),
            _schedulerProviderProvider.get(),
            _errorHandlerProvider.get(),
            _stringsProvider.get(),
            _appTypeProvider.get()));
  }

  /**
   * Takes the members injector first, matching the constructor's parameter order.
   */
  public static Factory<EditProfileRewardsPresenter> create(
      MembersInjector<EditProfileRewardsPresenter> editProfileRewardsPresenterMembersInjector,
      Provider<GetCurrentUser> _getCurrentUserProvider,
      Provider<UpdateUser> _updateUserProvider,
      Provider<SchedulerProvider> _schedulerProviderProvider,
      Provider<ErrorHandler> _errorHandlerProvider,
      Provider<Strings> _stringsProvider,
      Provider<String> _appTypeProvider) {
    return new EditProfileRewardsPresenter_Factory(
        editProfileRewardsPresenterMembersInjector,
        _getCurrentUserProvider,
        _updateUserProvider,
        _schedulerProviderProvider,
        _errorHandlerProvider,
        _stringsProvider,
        _appTypeProvider);
  }
}
