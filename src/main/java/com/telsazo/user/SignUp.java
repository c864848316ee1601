/*
 * Registers a passenger or pilot from a map of field codes to values. The map is validated through
 * FormFields first, and the result completes once the repository returns, discarding the User.
 */
package com.telsazo.user;

import com.telsazo.entity.User;
import com.telsazo.util.UnknownAppTypeException;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

public class SignUp {
    private final UserRepository userRepository;

    public SignUp(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Completable execute(Map<Integer, String> fields, String appType) {
        return Single.just(fields)
                .map(f -> FormFields.fromFieldMap(f))
                .doOnSuccess(fs -> {
                    // Validation runs before the app type check, so an invalid form sent with app
                    // type "x" fails with the FormFields exception, not UnknownAppTypeException.
                    if (!fs.isValid())
                        throw fs.getException();
                })
                .flatMap(f -> {
                    Single<User> single;
                    if ("app_passenger".equals(appType)) {
                        // The repository gets the original map, not the parsed FormFields.
                        single = this.userRepository.signUpPassenger(fields);
                    } else if ("app_pilot".equals(appType)) {
                        single = this.userRepository.signUpPilot(fields);
                    } else {
                        // Thrown inside flatMap, so it reaches the subscriber as onError.
                        throw new UnknownAppTypeException(appType);
                    }
                    return single;
                }).toCompletable();
    }
}
