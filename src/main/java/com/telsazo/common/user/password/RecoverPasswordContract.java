/*
 * Pairs the password-recovery screen with its presenter: the presenter reads input and pushes
 * results through View, while View forwards user events and its own destruction to Presenter.
 */
package com.telsazo.common.user.password;

public interface RecoverPasswordContract {

    interface View {

        String getEmail();

        void showEmailFieldError();

        void showErrorDialog(String message, boolean showTryAgain);

        void showUnexpectedErrorDialog(boolean showTryAgain);

        void showNetworkErrorDialog(boolean showTryAgain);

        void showSendRecoverySuccessDialog();

        void setProgressIndicatorVisible(boolean visible);

        void close();
    }

    interface Presenter {

        void onSubmitButtonClick();

        void onSendRecoverySuccessDialogClosed();

        void onViewDestroyed();
    }
}
