/*
 * Pairs the sign-up screen's View, which the presenter drives, with its Presenter, which receives
 * the screen's events. Fields are identified by UserFields int constants.
 */
package com.telsazo.passenger.user.signup;

import com.telsazo.common.util.dialog.DialogData;

import java.io.File;

import kotlin.Unit;

public interface RegisterContract {

    interface View {
        /**
         * Returns the current text of a UserFields field, or null where the view has no input for
         * it.
         */
        String getField(int field);

        void showFieldError(int field);

        void showErrorDialog(DialogData data);

        void setProgressIndicatorVisible(boolean visible);

        boolean isStartedForResult();

        void setResult(boolean successful);

        void showMain();

        void close();

        void showCheckEmailMessage();

        void goToImagePicker();

        void loadAvatarImage(File imageFile);
    }

    interface Presenter {
        void onSubmitButtonClick();

        void onViewDestroyed();

        void onAvatarImageClick();

        /**
         * Both picker callbacks return kotlin Unit so the activity can pass them as method
         * references to ActivityUtils.handleEasyImageResult.
         */
        Unit onImagePickerSuccess(File file);

        Unit onImagePickerFailure(Exception exception);
    }

}
