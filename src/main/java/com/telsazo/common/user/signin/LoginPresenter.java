/*
 * Drives a login screen by starting email or Facebook sign-in when buttons are clicked, running
 * the request on the io scheduler and handling the result on main. The field signInDisposable
 * marks a sign-in in progress. While it is non-null, submit does nothing, while register, recover
 * password and a new Facebook result show a wait toast instead. Each failure is wrapped with the
 * action that started it, so error dialogs can be tailored; for example, a 401 is reported as a
 * wrong login or password only for email sign-in. onViewDestroyed disposes any pending request.
 */
package com.telsazo.common.user.signin;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.data.client.RequestException;
import com.telsazo.entity.User;
import com.telsazo.user.InvalidFieldsException;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignInWithFacebook;
import com.telsazo.user.UserFields;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginPresenter implements LoginContract.Presenter {

  private LoginContract.View view;
  private SignIn signIn;
  private SignInWithFacebook signInWithFacebook;
  private SchedulerProvider schedulerProvider;
  private ErrorHandler errorHandler;
  private Strings strings;
  private String appType;
  private Boolean proceedToMain;
  private final String privacyPoliciesUrl;
  private final String termsOfUseUrl;

  /**
   * Non-null only while a sign-in request is in flight: it is assigned by both start methods and
   * cleared by disposeSignIn, which re-enables the buttons.
   */
  private Disposable signInDisposable;

  @Inject
  public LoginPresenter(LoginContract.View view, SignIn signIn,
      SignInWithFacebook signInWithFacebook, SchedulerProvider schedulerProvider,
      ErrorHandler errorHandler, Strings strings, @Named("NAME_APP_TYPE") String appType,
      @Named("NAME_PROCEED_TO_MAIN") Boolean proceedToMain,
      @Named("NAME_PRIVACY_POLICIES_URL") String privacyPoliciesUrl,
      @Named("NAME_TERMS_OF_USE_URL") String termsOfUseUrl) {

    this.view = view;
    this.signIn = signIn;
    this.signInWithFacebook = signInWithFacebook;
    this.schedulerProvider = schedulerProvider;
    this.errorHandler = errorHandler;
    this.strings = strings;
    this.appType = appType;
    this.proceedToMain = proceedToMain;
    this.privacyPoliciesUrl = privacyPoliciesUrl;
    this.termsOfUseUrl = termsOfUseUrl;
  }

  @Override
  public void onSubmitButtonClick() {
    // A second submit during a running sign-in is ignored silently, unlike register and recover
    // password, which show a toast.
    if (signInDisposable == null) {
      startSignIn();
    }
  }

  @Override
  public void onRegisterButtonClick() {
    if (signInDisposable == null) {
      view.showRegisterForResult();
    } else {
      view.showWaitForResultToast();
    }
  }

  @Override
  public void onRecoverPasswordButtonClick() {
    if (signInDisposable == null) {
      view.showRecoverPassword();
    } else {
      view.showWaitForResultToast();
    }
  }

  @Override
  public void onFacebookButtonClick() {

    view.showFacebookSignIn();
  }

  @Override
  public void onShowFacebookSuccess(LoginContract.FacebookResult facebookResult) {

    // A result with a null access token is dropped with no feedback. Any denied permission blocks
    // sign-in and shows the permissions dialog.
    if (facebookResult.getAccessToken() != null) {
      if (facebookResult.getDeniedPermissions().isEmpty()) {
        if (signInDisposable == null) {
          startSignInWithFacebook(facebookResult.getAccessToken());
        } else {
          view.showWaitForResultToast();
        }
      } else {

        view.showFacebookRequiredPermissionsDialog();
      }
    }
  }

  @Override
  public void onShowFacebookError() {
    view.showFacebookSdkErrorDialog();
  }

  @Override
  public void onViewDestroyed() {
    disposeSignIn();
  }

  /**
   * wrapError tags any failure with its action number, so the failure handler can tell email
   * sign-in from Facebook.
   */
  private void startSignIn() {
    view.setProgressIndicatorVisible(true);
    // subscribeOn runs the request on io, and observeOn delivers both callbacks on main, so the
    // view is touched only from the main thread.
    signInDisposable = signIn.execute(view.getEmail(), view.getPassword(), appType)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.main())
        .compose(wrapError(LoginContract.ACTION_LOGIN_WITH_EMAIL))
        .subscribe(this::handleSignInSuccess, this::handleSignInFailure);
  }

  private void startSignInWithFacebook(String accessToken) {
    view.setProgressIndicatorVisible(true);
    signInDisposable = signInWithFacebook.execute(accessToken)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.main())
        .compose(wrapError(LoginContract.ACTION_LOGIN_WITH_FACEBOOK))
        .subscribe(this::handleSignInSuccess, this::handleSignInFailure);
  }

  private void hideProgressAndRemoveDisposable() {
    view.setProgressIndicatorVisible(false);
    disposeSignIn();
  }

  /**
   * Disposing a finished request has no further effect; setting the field to null is what lets a
   * new sign-in start.
   */
  private void disposeSignIn() {
    if (signInDisposable != null) {
      signInDisposable.dispose();
      signInDisposable = null;
    }
  }

  private void handleSignInSuccess(User loggedUser) {
    hideProgressAndRemoveDisposable();
    // The screen closes after every successful sign-in, and showMain is opened first only when
    // proceedToMain is true.
    if (proceedToMain) {
      view.showMain();
    }
    view.close();
  }

  private void handleSignInFailure(Throwable t) {
    hideProgressAndRemoveDisposable();

    // This cast holds because both sign-in chains pass through wrapError, which turns every error
    // into a SignInException.
    SignInException e = (SignInException) t;
    Throwable ex = e.throwable;
    if (ex instanceof InvalidFieldsException) {
      showFieldErrors((InvalidFieldsException) ex);
    } else if (ex instanceof RequestException) {
      showRequestError((RequestException) ex, e.errorAction);
    } else {
      view.showUnexpectedErrorDialog(LoginContract.ACTION_NONE);
    }
  }

  private void showRequestError(RequestException e, int action) {
    switch (e.getKind()) {
      case NETWORK:
        // Only network errors pass the originating action to the dialog; every other case passes
        // ACTION_NONE.
        view.showNetworkErrorDialog(action);
        break;
      case HTTP:

        // Example: an email sign-in rejected with HTTP 401 shows the invalid login or password
        // string. A 401 from Facebook sign-in, or a 500 from either path, shows the message
        // ErrorHandler derives from the exception.
        if (action == LoginContract.ACTION_LOGIN_WITH_EMAIL && e.getResponse().code() == 401) {
          view.showErrorDialog(strings.getErrorInvalidLoginOrPassword(), LoginContract.ACTION_NONE);
        } else {
          view.showErrorDialog(errorHandler.getMessage(e), LoginContract.ACTION_NONE);
        }
        break;
      case UNEXPECTED: {
        view.showUnexpectedErrorDialog(LoginContract.ACTION_NONE);
        break;
      }
    }
  }

  private void showFieldErrors(InvalidFieldsException ex) {
    // Field codes other than EMAIL and PASSWORD are skipped without any visible error.
    for (int field : ex.getFields()) {
      showFieldError(field);
    }
  }

  private void showFieldError(int field) {
    switch (field) {
      case UserFields.EMAIL:
        view.showEmailFieldError();
        break;
      case UserFields.PASSWORD:
        view.showPasswordFieldError();
        break;
    }
  }

  /**
   * Replaces any upstream error with a SignInException carrying the action and the original
   * throwable; a successful User passes through unchanged.
   */
  private SingleTransformer<User, User> wrapError(int action) {
    return upstream -> upstream.onErrorResumeNext(
        throwable -> Single.error(new SignInException(action, throwable)));
  }

  @Override
  public void onPrivacyPoliciesButtonClick() {
    view.showPrivacyPolicies(privacyPoliciesUrl);
  }

  @Override
  public void onTermsOfUseButtonClick() {
    view.showTermsOfUse(termsOfUseUrl);
  }

  /**
   * Pairs a failure with the action that produced it; handleSignInFailure reads both fields
   * directly.
   */
  private static class SignInException extends Exception {
    private final int errorAction;
    private final Throwable throwable;

    public SignInException(int errorAction, Throwable throwable) {
      this.errorAction = errorAction;
      this.throwable = throwable;
    }
  }
}
