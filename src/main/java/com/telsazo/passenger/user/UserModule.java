/*
 * Wires the user-account use cases for an activity-scoped graph. Each provider method builds one
 * use case around the bound UserRepository. Sign-out also takes the ride repository and a string
 * named NAME_APP_TYPE, which must be bound elsewhere in the graph. The abstract bindings map the
 * repository and the user and balance mappers to their default implementations.
 */
package com.telsazo.passenger.user;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper;
import com.telsazo.data.mapper.ApiUserToUserMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.entity.Balance;
import com.telsazo.entity.User;
import com.telsazo.ride.RideRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignInWithFacebook;
import com.telsazo.user.SignOut;
import com.telsazo.user.SignUp;
import com.telsazo.user.UpdateUser;
import com.telsazo.user.UserRepository;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class UserModule {
  @Provides
  @ActivityScoped
  static GetCurrentUser provideGetCurrentUser(UserRepository userRepository) {
    return new GetCurrentUser(userRepository);
  }

  @Provides
  @ActivityScoped
  static SignIn provideSignIn(UserRepository userRepository) {
    return new SignIn(userRepository);
  }

  @Provides
  @ActivityScoped
  static SignInWithFacebook provideSignInWithFacebook(UserRepository userRepository) {
    return new SignInWithFacebook(userRepository);
  }

  @Provides
  @ActivityScoped
  static SignUp provideSignUp(UserRepository userRepository) {
    return new SignUp(userRepository);
  }

  @Provides
  @ActivityScoped
  static SignOut provideSignOut(UserRepository userRepository, RideRepository rideRepository, @Named("NAME_APP_TYPE") String appType) {
    return new SignOut(userRepository, rideRepository, appType);
  }

  @Provides
  @ActivityScoped
  static UpdateUser provideUpdateUser(UserRepository userRepository) {
    return new UpdateUser(userRepository);
  }

  @Provides
  @ActivityScoped
  static SendPasswordRecovery provideSendPasswordRecovery(UserRepository userRepository) {
    return new SendPasswordRecovery(userRepository);
  }

  /**
   * This binding is scoped, so every use case above receives the same DefaultUserRepository within
   * one activity scope.
   */
  @Binds
  @ActivityScoped
  abstract UserRepository bindUserRepository(DefaultUserRepository userRepository);

  @ActivityScoped
  @Binds abstract Mapper<ApiUser, User> bindMapper(ApiUserToUserMapper mapper);

  /**
   * Binding the mapper interface lets injection sites request Mapper<ApiBalance, Balance> without
   * naming the concrete class.
   */
  @ActivityScoped
  @Binds abstract Mapper<ApiBalance, Balance> bindBalanceMapper(ApiBalanceToBalanceMapper mapper);
}
