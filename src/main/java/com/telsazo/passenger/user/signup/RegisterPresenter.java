/*
 * Runs sign-up. On submit it reads the form into a map keyed by UserFields constants and calls
 * SignUp.execute on the io scheduler, with results observed on main. signUpDisposable acts as the
 * in-flight flag: while it is non-null, further submits are ignored, and it is cleared on success,
 * on failure or when the view is destroyed. Success shows the check-email message, sets an OK
 * result when started for result, and closes. Invalid-field failures mark each field; other
 * failures show a dialog whose retry restarts sign-up.
 */
package com.telsazo.passenger.user.signup;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.dialog.DialogData;
import com.telsazo.user.InvalidFieldsException;
import com.telsazo.user.SignUp;
import com.telsazo.user.UserFields;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View view;
    private SignUp signUp;
    private SchedulerProvider schedulerProvider;
    private ErrorHandler errorHandler;
    private Strings strings;
    private Logger logger;
    private Disposable signUpDisposable;
    private String appType;
    /**
     * Null until the picker succeeds; each later pick replaces it, and the file is read only when
     * the next submit builds the field map.
     */
    private File avatarFile;

    @Inject
    public RegisterPresenter(RegisterContract.View view,
                             SignUp signUp,
                             SchedulerProvider schedulerProvider,
                             ErrorHandler errorHandler,
                             Strings strings,
                             Logger logger,
                             @Named("NAME_APP_TYPE") String appType) {
        this.view = view;
        this.signUp = signUp;
        this.schedulerProvider = schedulerProvider;
        this.errorHandler = errorHandler;
        this.strings = strings;
        this.logger = logger;
        this.appType = appType;
    }

    @Override
    public void onSubmitButtonClick() {
        // A second tap while a request is pending does nothing, because the disposable is still
        // set.
        if (signUpDisposable == null) {
            startSignUp();
        }
    }

    @Override
    public void onAvatarImageClick() {
        view.goToImagePicker();
    }

    @Override
    public void onViewDestroyed() {
        disposeSignUp();
    }

    @Override
    public Unit onImagePickerSuccess(File file) {
        avatarFile = file;
        view.loadAvatarImage(file);
        return Unit.INSTANCE;
    }

    @Override
    public Unit onImagePickerFailure(Exception e) {
        logger.e(e);
        view.showErrorDialog(new DialogData(strings.getErrorImagePickerFailed(), null, null));
        return Unit.INSTANCE;
    }

    private void startSignUp() {
        // The progress indicator goes up before the request starts and comes down in both result
        // handlers.
        view.setProgressIndicatorVisible(true);
        signUpDisposable = signUp.execute(getSignUpFields(), appType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::handleSignUpSuccess, this::handleSignUpFailure);
    }

    private void hideProgressAndRemoveDisposable() {
        view.setProgressIndicatorVisible(false);
        // Clearing the field is what allows the next submit; disposing an already finished
        // subscription has no further effect.
        disposeSignUp();
    }

    private void disposeSignUp() {
        if (signUpDisposable != null) {
            signUpDisposable.dispose();
            signUpDisposable = null;
        }
    }

    private void handleSignUpSuccess() {
        hideProgressAndRemoveDisposable();
        view.showCheckEmailMessage();
        // The result is set only when the screen was started for a result, but the screen is
        // closed in either case.
        if (view.isStartedForResult()) {
            view.setResult(true);
        }
        view.close();
    }

    private void handleSignUpFailure(Throwable exception) {
        hideProgressAndRemoveDisposable();
        if (exception instanceof InvalidFieldsException) {
            showFieldErrors((InvalidFieldsException) exception);
        } else {
            // Retry is allowed because hideProgressAndRemoveDisposable has just cleared the
            // disposable, and startSignUp reads the form again, so edits made since the failure
            // are sent.
            view.showErrorDialog(errorHandler.getDialogData(exception, () -> {
                startSignUp();
                return Unit.INSTANCE;
            }));
        }
    }

    private void showFieldErrors(InvalidFieldsException e) {
        // Each field the exception reports gets its own error on the view.
        for (int field : e.getFields()) {
            view.showFieldError(field);
        }
    }

    private Map<Integer, String> getSignUpFields() {
        // A fresh map is built for each attempt, so every retry uses the form's current values.
        HashMap<Integer, String> fields = new HashMap<>();
        fields.put(UserFields.NAME, view.getField(UserFields.NAME));
        fields.put(UserFields.EMAIL, view.getField(UserFields.EMAIL));
        fields.put(UserFields.PHONE_NUMBER, view.getField(UserFields.PHONE_NUMBER));
        // The password is also sent as its own confirmation, because the form has no separate
        // confirm input.
        String password = view.getField(UserFields.PASSWORD);
        fields.put(UserFields.PASSWORD, password);
        fields.put(UserFields.PASSWORD_CONFIRMATION, password);
        // Null when no image was picked. The avatar path key is then present with a null value
        // rather than omitted.
        fields.put(UserFields.AVATAR_PATH, avatarFile == null ? null : avatarFile.getPath());
        return fields;
    }
}
