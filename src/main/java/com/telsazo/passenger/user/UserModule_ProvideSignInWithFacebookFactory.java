/*
 * Produces SignInWithFacebook use cases for the graph. get fetches a UserRepository from the
 * stored provider, hands it to provideSignInWithFacebook and rejects a null return. The factory
 * keeps no use-case instance of its own, so any caching comes from how the component wraps it.
 */
package com.telsazo.passenger.user;

import com.telsazo.user.SignInWithFacebook;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSignInWithFacebookFactory implements Factory<SignInWithFacebook> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideSignInWithFacebookFactory(Provider<UserRepository> userRepositoryProvider) {
    // This is enforced only with assertions enabled; with them off, a null provider is stored and
    // fails at the first get.
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignInWithFacebook get() {
    return Preconditions.checkNotNull(
        UserModule.provideSignInWithFacebook(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInWithFacebook> create(Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideSignInWithFacebookFactory(userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideSignInWithFacebook(UserRepository)}. */
  public static SignInWithFacebook proxyProvideSignInWithFacebook(UserRepository userRepository) {
    return UserModule.provideSignInWithFacebook(userRepository);
  }
}
