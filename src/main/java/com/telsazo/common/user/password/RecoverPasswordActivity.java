/*
 * Screen that collects an email address and asks a presenter to send a password recovery.
 * Subclasses supply the presenter through getRecoverPresenter and use setupComponent as a setup
 * hook. onCreate inflates the layout and routes the submit button to the presenter. The presenter
 * then drives the screen through the View methods: it reads the email, shows field errors, error
 * dialogs, a success dialog or a progress dialog, and finally closes the screen. On destruction
 * the activity notifies the presenter and dismisses any progress dialog.
 */
package com.telsazo.common.user.password;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;

import com.telsazo.common.R;
import com.telsazo.common.databinding.ActivityRecoverPasswordBinding;
import com.telsazo.common.util.ActivityUtils;
import com.telsazo.common.util.BaseActivity;
import com.telsazo.common.util.ViewUtils;

public abstract class RecoverPasswordActivity
        extends BaseActivity
        implements RecoverPasswordContract.View {

    private ActivityRecoverPasswordBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recover_password);
        setSupportActionBar(binding.includedToolbar.toolbar);
        // Subclass hook, called after the toolbar is set and before the submit handler is
        // attached.
        setupComponent();
        binding.submitButton.setOnClickListener((view) -> {
            getRecoverPresenter().onSubmitButtonClick();
        });
        ActivityUtils.showHomeButton(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The helper gets the first chance at the item, and the superclass handles it only when
        // the helper returns false.
        return ActivityUtils.handleMenuItemClick(this, item) ||
                super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter dispose any running request; the shown presenter does this, so no
        // result reaches a finished activity.
        getRecoverPresenter().onViewDestroyed();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getEmail() {
        return binding.emailEditText.getText().toString();
    }

    @Override
    public void showEmailFieldError() {
        ViewUtils.setTextInputLayoutError(binding.emailInput, R.string.validation_email);
    }

    @Override
    public void showErrorDialog(String message, boolean showTryAgain) {
        ViewUtils.showErrorDialog(this, message, maybeTryAgain(showTryAgain));
    }

    @Override
    public void showUnexpectedErrorDialog(boolean showTryAgain) {
        ViewUtils.showErrorDialog(this, R.string.error_unknown, maybeTryAgain(showTryAgain));
    }

    @Override
    public void showNetworkErrorDialog(boolean showTryAgain) {
        ViewUtils.showErrorDialog(this, R.string.error_network, maybeTryAgain(showTryAgain));
    }

    @Override
    public void showSendRecoverySuccessDialog() {
        AlertDialog dialog = ViewUtils.showOkDialog(
                this,
                R.string.activity_recover_password,
                R.string.activity_recover_password_success);
        // Closing the dialog in any way, not only through its button, reports to the presenter.
        // The shown presenter then finishes this activity.
        dialog.setOnDismissListener((dialog1) -> {
            getRecoverPresenter().onSendRecoverySuccessDialogClosed();
        });
    }

    @Override
    public void setProgressIndicatorVisible(boolean visible) {
        // Both branches go through the lazily built dialog, so hiding it before it was ever shown
        // creates it only to dismiss it.
        if (visible) getProgressDialog().show();
        else getProgressDialog().dismiss();
    }

    @Override
    public void close() {
        finish();
    }

    private ViewUtils.TryAgain maybeTryAgain(boolean shouldTryAgain) {
        // The method reference captures the presenter returned at this moment, so a retry
        // resubmits through that presenter. A false argument yields no retry action.
        return shouldTryAgain
                ? getRecoverPresenter()::onSubmitButtonClick
                : null;
    }

    private ProgressDialog getProgressDialog() {
        // Built on first use and then reused, so repeated show and hide calls act on the same
        // dialog that onDestroy dismisses.
        if (progressDialog == null) {
            progressDialog = ViewUtils.buildWaitDialog(this);
        }
        return progressDialog;
    }

    protected abstract RecoverPasswordContract.Presenter getRecoverPresenter();

    protected abstract void setupComponent();
}
