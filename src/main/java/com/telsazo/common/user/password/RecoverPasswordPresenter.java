/*
 * Runs one password-recovery request at a time for the email shown on the view and maps its
 * outcome onto view calls. A submit starts a request only when no disposable is held. Success or
 * failure clears the disposable, hides progress, and shows either the success dialog or an error
 * chosen by exception type. Closing the success dialog closes the view, and destroying the view
 * disposes any request still running.
 */
package com.telsazo.common.user.password;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.data.client.RequestException;
import com.telsazo.user.InvalidFieldsException;
import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.user.UserFields;
import com.telsazo.util.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

public class RecoverPasswordPresenter
        implements RecoverPasswordContract.Presenter {

    private final String appType;
    private RecoverPasswordContract.View view;
    private SendPasswordRecovery sendPasswordRecovery;
    private SchedulerProvider schedulerProvider;
    private ErrorHandler errorHandler;
    /**
     * Non-null while a request is outstanding; it also serves as the guard against duplicate
     * submits.
     */
    private Disposable sendRecoveryDisposable;

    @Inject
    public RecoverPasswordPresenter(
            RecoverPasswordContract.View view,
            SendPasswordRecovery sendPasswordRecovery,
            SchedulerProvider schedulerProvider,
            ErrorHandler errorHandler,
            @Named("NAME_APP_TYPE") String appType) {
        this.view                 = view;
        this.sendPasswordRecovery = sendPasswordRecovery;
        this.schedulerProvider    = schedulerProvider;
        this.errorHandler         = errorHandler;
        this.appType              = appType;
    }

    @Override
    public void onSubmitButtonClick() {
        // Clicks, including retry actions from error dialogs, are ignored while a request is
        // outstanding.
        if (sendRecoveryDisposable == null) {
            startSendPasswordRecovery();
        }
    }

    @Override
    public void onSendRecoverySuccessDialogClosed() {
        view.close();
    }

    @Override
    public void onViewDestroyed() {
        disposePasswordRecovery();
    }

    private void startSendPasswordRecovery() {
        view.setProgressIndicatorVisible(true);
        // Runs the request on the provider's io scheduler and delivers completion or error on its
        // main scheduler, where the view can be updated.
        sendRecoveryDisposable = sendPasswordRecovery
                .execute(view.getEmail(), appType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::handleSendRecoverySuccess, this::handleSendRecoveryFailure);
    }

    private void hideProgressAndRemoveDisposable() {
        view.setProgressIndicatorVisible(false);
        // Clearing the disposable allows the next submit to start a new request.
        disposePasswordRecovery();
    }

    private void disposePasswordRecovery() {
        if (sendRecoveryDisposable != null) {
            sendRecoveryDisposable.dispose();
            sendRecoveryDisposable = null;
        }
    }

    private void handleSendRecoverySuccess() {
        hideProgressAndRemoveDisposable();
        view.showSendRecoverySuccessDialog();
    }

    private void handleSendRecoveryFailure(Throwable t) {
        hideProgressAndRemoveDisposable();
        if (t instanceof InvalidFieldsException) {
            InvalidFieldsException exc = (InvalidFieldsException) t;
            // If the rejected fields do not include EMAIL, nothing is shown beyond hiding the
            // progress indicator.
            if (exc.getFields().contains(UserFields.EMAIL)) {
                view.showEmailFieldError();
            }
        } else if (t instanceof RequestException) {
            showRequestError((RequestException) t);
        } else {
            view.showUnexpectedErrorDialog(false);
        }
    }

    private void showRequestError(RequestException e) {
        // Only NETWORK offers a retry. HTTP shows the error handler's message and UNEXPECTED shows
        // a generic error, both without a retry.
        switch (e.getKind()) {
            case NETWORK:
                view.showNetworkErrorDialog(true);
                break;
            case HTTP:
                view.showErrorDialog(errorHandler.getMessage(e), false);
                break;
            case UNEXPECTED:
                view.showUnexpectedErrorDialog(false);
                break;
        }
    }
}
