/*
 * Contract for user account operations, each returning an RxJava Single or Completable. Most
 * operations come in passenger and pilot variants, and callers such as SignIn, SignUp and
 * SendPasswordRecovery choose between them from an app type string.
 */
package com.telsazo.user;

import com.telsazo.entity.Balance;
import com.telsazo.entity.PilotAttributes;
import com.telsazo.entity.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

public interface UserRepository {
    Single<User> getCurrent(Boolean force);

    /**
     * Field maps here are keyed by Integer codes, the same map type that SignUp passes through.
     */
    Single<User> updatePassenger(Map<Integer, String> fields);

    Single<User> updatePilot(Map<Integer, String> fields);

    Single<User> sendDriverStatusAndLocation(PilotAttributes pilotAttributes);

    Completable removePilotDevice(String udid);

    Completable removePassengerDevice(String udid);

    Single<User> signInPassenger(String email, String password);

    Single<User> signInPilot(String email, String password);

    Single<Balance> getBalance();

    Single<User> signUpPilot(Map<Integer, String> fields);

    Single<User> signUpPassenger(Map<Integer, String> fields);

    Single<User> signInWithFacebook(String accessToken);

    Completable signOutPassenger();

    Completable signOutPilot();

    Completable sendPilotPasswordRecovery(String email);

    Completable sendPassengerPasswordRecovery(String email);
}
