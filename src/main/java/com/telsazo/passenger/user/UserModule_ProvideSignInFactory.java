/*
 * Supplies SignIn instances by passing a repository from the held provider into the module's
 * provideSignIn. It fails with a NullPointerException if that method returns null. create builds
 * the factory from a provider, and the proxy skips both the provider and the null check.
 */
package com.telsazo.passenger.user;

import com.telsazo.user.SignIn;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSignInFactory implements Factory<SignIn> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideSignInFactory(Provider<UserRepository> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignIn get() {
    // The module method carries no nullable marker, so a null here is treated as a wiring error
    // and reported with this message.
    return Preconditions.checkNotNull(
        UserModule.provideSignIn(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignIn> create(Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideSignInFactory(userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideSignIn(UserRepository)}. */
  public static SignIn proxyProvideSignIn(UserRepository userRepository) {
    return UserModule.provideSignIn(userRepository);
  }
}
