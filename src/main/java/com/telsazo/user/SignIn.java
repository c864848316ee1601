/*
 * Signs a passenger or pilot in by email and password, validating both through FormFields first.
 */
package com.telsazo.user;

import com.telsazo.entity.User;

import io.reactivex.Single;

public class SignIn {
    private final UserRepository userRepository;

    public SignIn(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Single<User> execute(String email, String password, String appType) {
        return Single.just(new FormFields().withEmail(email).withPassword(password))
            .doOnSuccess(formFields -> {
                // A throw inside doOnSuccess becomes an onError signal, so flatMap never runs for
                // invalid input.
                if (!formFields.isValid())
                    throw formFields.getException();
            })
            .flatMap(formFields -> {
                // Only "app_pilot" picks the pilot call; any other value, including null, signs in
                // as a passenger.
                if ("app_pilot".equals(appType))
                    return this.userRepository.signInPilot(email, password);
                else
                    return this.userRepository.signInPassenger(email, password);
            });
    }
}
