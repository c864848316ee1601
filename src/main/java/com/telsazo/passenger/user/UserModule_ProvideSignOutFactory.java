/*
 * Supplies SignOut use cases by drawing a user repository, a ride repository and an app-type
 * string from three held providers. They are passed, in that order, to the module's
 * provideSignOut, and a null result becomes a NullPointerException with the message below. create
 * mirrors the constructor, and the proxy calls the module method directly with caller-supplied
 * arguments and no null check.
 */
package com.telsazo.passenger.user;

import com.telsazo.ride.RideRepository;
import com.telsazo.user.SignOut;
import com.telsazo.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideSignOutFactory implements Factory<SignOut> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<RideRepository> rideRepositoryProvider;
  private final Provider<String> appTypeProvider;

  public UserModule_ProvideSignOutFactory(Provider<UserRepository> userRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<String> appTypeProvider) {
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public SignOut get() {
    // The three providers are queried in argument order on every call, so each SignOut may see
    // different instances unless the bindings are scoped.
    return Preconditions.checkNotNull(
        UserModule.provideSignOut(
            userRepositoryProvider.get(), rideRepositoryProvider.get(), appTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignOut> create(Provider<UserRepository> userRepositoryProvider,
      Provider<RideRepository> rideRepositoryProvider, Provider<String> appTypeProvider) {
    return new UserModule_ProvideSignOutFactory(
        userRepositoryProvider, rideRepositoryProvider, appTypeProvider);
  }

  /** Proxies {@link UserModule#provideSignOut(UserRepository, RideRepository, String)}. */
  public static SignOut proxyProvideSignOut(
      UserRepository userRepository, RideRepository rideRepository, String appType) {
    return UserModule.provideSignOut(userRepository, rideRepository, appType);
  }
}
