/*
 * Exchanges a Facebook access token for a User by passing it unchanged to the repository, with no
 * validation here.
 */
package com.telsazo.user;

import com.telsazo.entity.User;

import io.reactivex.Single;

public class SignInWithFacebook {
    private final UserRepository userRepository;

    public SignInWithFacebook(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Single<User> execute(String accessToken) {
        return this.userRepository.signInWithFacebook(accessToken);
    }
}
