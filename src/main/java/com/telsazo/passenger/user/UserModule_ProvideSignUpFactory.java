/*
 * Builds SignUp use cases. get pulls a UserRepository from the held provider, passes it to
 * provideSignUp and throws if the module returns null. create wraps a provider in a new factory,
 * while the proxy calls the module method with a given repository and performs no null check.
 */
package com.telsazo.passenger.user;

import com.telsazo.user.SignUp;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSignUpFactory implements Factory<SignUp> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideSignUpFactory(Provider<UserRepository> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUp get() {
    // Each call yields a new SignUp, since provideSignUp constructs one every time it runs.
    return Preconditions.checkNotNull(
        UserModule.provideSignUp(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignUp> create(Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideSignUpFactory(userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideSignUp(UserRepository)}. */
  public static SignUp proxyProvideSignUp(UserRepository userRepository) {
    return UserModule.provideSignUp(userRepository);
  }
}
