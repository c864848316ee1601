/*
 * Shows the sign-up form and carries out the presenter's View requests: reading field text,
 * marking field errors, toasts, dialogs, the progress dialog, the result code and navigation.
 * onCreate builds a SignUpComponent with this activity as the view and injects the presenter, then
 * wires clicks to it. Image picker results arriving in onActivityResult are stored and handed to
 * the presenter only in the next onStart. onDestroy tells the presenter to drop pending work and
 * dismisses any open progress dialog.
 */
package com.telsazo.passenger.user.signup;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.MenuItem;
import android.widget.Toast;

import com.telsazo.common.util.ActivityUtils;
import com.telsazo.common.util.BaseActivity;
import com.telsazo.common.util.ExtensionsKt;
import com.telsazo.common.util.InputMask;
import com.telsazo.common.util.OnActivityResult;
import com.telsazo.common.util.ViewUtils;
import com.telsazo.common.util.dialog.DialogData;
import com.telsazo.passenger.TelsazoApplication;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.databinding.ActivityRegisterBinding;
import com.telsazo.user.UserFields;

import java.io.File;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    /**
     * The caller receives this code in its own onActivityResult when this screen finishes.
     */
    private static final int REGISTER_REQUEST_CODE = 723;

    @Inject RegisterContract.Presenter presenter;

    private ActivityRegisterBinding binding;
    private ProgressDialog progressDialog;
    private OnActivityResult pendingActivityResult;

    public static void startForResult(Activity from) {
        Intent intent = new Intent(from, RegisterActivity.class);
        // Marks the intent so that isStartedForResult reports true later; the presenter relies on
        // that to decide whether to set a result before closing.
        ActivityUtils.addStartedForResultFlag(intent);
        from.startActivityForResult(intent, REGISTER_REQUEST_CODE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the toolbar, listeners and mask below refer to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setSupportActionBar(binding.includedToolbar.toolbar);
        // Injection has to finish before onStart, which may call presenter methods for a stored
        // picker result.
        SignUpComponent component = ((TelsazoApplication) getApplication())
                .getComponentBuilder(SignUpComponent.Builder.class)
                .view(this)
                .build();
        component.inject(this);
        binding.submitButton.setOnClickListener(__ -> presenter.onSubmitButtonClick());
        binding.avatarImageView.setOnClickListener(__ -> presenter.onAvatarImageClick());
        // Two patterns are supplied: a two-digit group in parentheses followed by either five and
        // four digits or four and four digits; which pattern applies is decided inside InputMask.
        InputMask.apply(binding.phoneNumberInput, "(##) #####-####", "(##) ####-####");
        ActivityUtils.showHomeButton(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The helper's true result marks the item as handled, for example the home button shown in
        // onCreate; otherwise the default handling runs.
        return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the latest result is kept, so a second result arriving before onStart replaces the
        // first.
        pendingActivityResult = new OnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (pendingActivityResult != null) {
            int requestCode = pendingActivityResult.getRequestCode();
            int resultCode = pendingActivityResult.getResultCode();
            Intent data = pendingActivityResult.getData();
            ActivityUtils.handleEasyImageResult(this,
                    requestCode,
                    resultCode,
                    data,
                    presenter::onImagePickerSuccess,
                    presenter::onImagePickerFailure);
            // Cleared so that the same result is not delivered again on a later onStart.
            pendingActivityResult = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter disposes any running sign-up here, so its callbacks no longer reach this
        // destroyed view.
        presenter.onViewDestroyed();
        // The dialog is created lazily, so it is null if progress was never shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public String getField(int field) {
        TextInputLayout input = getTextInputLayout(field);
        // Returns null for any field other than NAME, EMAIL, PHONE_NUMBER and PASSWORD, and also
        // when the layout has no EditText.
        return (input != null && input.getEditText() != null)
                ? input.getEditText().getText().toString()
                : null;
    }

    @Override
    public void showFieldError(int field) {
        // The avatar path has no input layout
        if (field == UserFields.AVATAR_PATH) {
            ViewUtils.longToast(this, R.string.activity_register_invalid_avatar_path);
        } else {
            // Fields without a layout (anything but NAME, EMAIL, PHONE_NUMBER, PASSWORD and
            // AVATAR_PATH) produce no visible error.
            TextInputLayout input = getTextInputLayout(field);
            if (input != null) {
                // getErrorMessageId returns 0 only for fields with no layout, and those never get
                // here because input is null for them.
                ViewUtils.setTextInputLayoutError(input, getErrorMessageId(field));
            }
        }
    }

    @Override
    public void showErrorDialog(DialogData data) {
        ViewUtils.showErrorDialog(this, data);
    }

    @Override
    public void setProgressIndicatorVisible(boolean visible) {
        // Both branches go through the lazy getter, so hiding before any show builds a dialog just
        // to dismiss it.
        if (visible) {
            getProgressDialog().show();
        } else {
            getProgressDialog().dismiss();
        }
    }

    @Override
    public boolean isStartedForResult() {
        return ActivityUtils.isStartedForResult(this);
    }

    @Override
    public void setResult(boolean successful) {
        // No data intent is attached; the caller only sees RESULT_OK or RESULT_CANCELED.
        setResult(successful ? RESULT_OK : RESULT_CANCELED, null);
    }

    @Override
    public void showMain() {
        // Starts the dashboard without finishing this activity; close does that separately.
        DashboardActivity.Companion.start(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showCheckEmailMessage() {
        Toast.makeText(this, R.string.activity_register_check_email_message, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void goToImagePicker() {
        ActivityUtils.startEasyImageActivity(this);
    }

    @Override
    public void loadAvatarImage(File imageFile) {
        // Shows the picked file in the avatar view through the ExtensionsKt.load helper, passing
        // the add-photo drawable as its last argument.
        ExtensionsKt.load(binding.avatarImageView, imageFile.getPath(), true,
                R.drawable.ic_add_photo);
    }

    /**
     * Builds the wait dialog once and reuses it for every later show or dismiss.
     */
    private ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ViewUtils.buildWaitDialog(this);
        }
        return progressDialog;
    }

    @Nullable
    private TextInputLayout getTextInputLayout(int field) {
        switch (field) {
            case UserFields.NAME: return binding.nameInput;
            case UserFields.EMAIL: return binding.emailInput;
            case UserFields.PHONE_NUMBER: return binding.phoneNumberInput;
            case UserFields.PASSWORD: return binding.passwordInput;
            default: return null;
        }
    }

    /**
     * Maps the same four fields as getTextInputLayout to validation message resources.
     */
    private int getErrorMessageId(int field) {
        switch (field) {
            case UserFields.NAME: return R.string.validation_name;
            case UserFields.EMAIL: return R.string.validation_email;
            case UserFields.PHONE_NUMBER: return R.string.validation_phone_number;
            case UserFields.PASSWORD: return R.string.validation_password;
            default: return 0;
        }
    }

}
