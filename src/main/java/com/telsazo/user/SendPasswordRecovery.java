/*
 * Requests a password recovery email for a passenger or pilot account after checking the email
 * through FormFields.
 */
package com.telsazo.user;

import com.telsazo.util.UnknownAppTypeException;

import io.reactivex.Completable;

public class SendPasswordRecovery {
    private final UserRepository userRepository;

    public SendPasswordRecovery(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Completable execute(String email, String appType) {
        final FormFields formFields = new FormFields().withEmail(email);

        // Failure is returned as an error Completable rather than thrown, and the repository is
        // not called for an invalid email.
        if (!formFields.isValid())
            return Completable.error(formFields.getException());

        // Any other appType, including null, yields an UnknownAppTypeException error.
        if ("app_passenger".equals(appType))
            return this.userRepository.sendPassengerPasswordRecovery(email);
        else if ("app_pilot".equals(appType))
            return this.userRepository.sendPilotPasswordRecovery(email);
        else
            return Completable.error(new UnknownAppTypeException(appType));
    }
}
