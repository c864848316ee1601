/*
 * Adapts provideSendPasswordRecovery to the Factory interface. get asks the held provider for a
 * UserRepository, builds the use case through the module method and turns a null result into a
 * NullPointerException. create wraps a provider, and the proxy calls the module method directly
 * without that check.
 */
package com.telsazo.passenger.user;

import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSendPasswordRecoveryFactory implements Factory<SendPasswordRecovery> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideSendPasswordRecoveryFactory(Provider<UserRepository> userRepositoryProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendPasswordRecovery get() {
    // The repository is looked up on every get, so the scoping of the repository binding, not this
    // class, decides whether instances are shared.
    return Preconditions.checkNotNull(
        UserModule.provideSendPasswordRecovery(userRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendPasswordRecovery> create(Provider<UserRepository> userRepositoryProvider) {
    return new UserModule_ProvideSendPasswordRecoveryFactory(userRepositoryProvider);
  }

  /** Proxies {@link UserModule#provideSendPasswordRecovery(UserRepository)}. */
  public static SendPasswordRecovery proxyProvideSendPasswordRecovery(UserRepository userRepository) {
    return UserModule.provideSendPasswordRecovery(userRepository);
  }
}
