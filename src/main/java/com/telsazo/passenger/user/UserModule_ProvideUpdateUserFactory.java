/*
 * Exposes the module's provideUpdateUser as a Factory. get asks the held provider for a
 * repository, builds an UpdateUser through the module method and fails fast on a null result. The
 * proxy makes the same call with a supplied repository and no check.
 */
package com.telsazo.passenger.user;

import com.telsazo.user.UpdateUser;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUpdateUserFactory implements Factory<UpdateUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideUpdateUserFactory(Provider<UserRepository> userRepositoryProvider) {
    // Like each assert in these factories, this one is skipped when assertions are disabled, which
    // defers a null provider's failure to get.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUser get() {
    return Preconditions.checkNotNull(
        UserModule.provideUpdateUser(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateUser> create(Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideUpdateUserFactory(userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideUpdateUser(UserRepository)}. */
  public static UpdateUser proxyProvideUpdateUser(UserRepository userRepository) {
    return UserModule.provideUpdateUser(userRepository);
  }
}
