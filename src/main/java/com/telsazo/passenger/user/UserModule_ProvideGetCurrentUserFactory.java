/*
 * Wraps the module's provideGetCurrentUser as a Factory. Each get call pulls a UserRepository from
 * the held provider, passes it to the module method and throws if the result is null. The static
 * proxy invokes the same module method with a given repository and returns its result unchecked.
 */
package com.telsazo.passenger.user;

import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideGetCurrentUserFactory implements Factory<GetCurrentUser> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideGetCurrentUserFactory(Provider<UserRepository> userRepositoryProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails at the
    // first get call.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCurrentUser get() {
    return Preconditions.checkNotNull(
        UserModule.provideGetCurrentUser(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCurrentUser> create(Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideGetCurrentUserFactory(userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideGetCurrentUser(UserRepository)}. */
  public static GetCurrentUser proxyProvideGetCurrentUser(UserRepository userRepository) {
    return UserModule.provideGetCurrentUser(userRepository);
  }
}
