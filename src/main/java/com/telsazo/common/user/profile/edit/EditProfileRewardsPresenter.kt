/*
 * Drives the rewards screen through the shared edit-profile presenter: it reuses the base class's
 * view, use cases, schedulers and disposable, and overrides only the rewards steps. Attaching
 * loads the current user. Saving sends only the CPF and birth date read from the view, runs the
 * update on the io scheduler, and returns to the main scheduler for the view updates.
 */
package com.telsazo.common.user.profile.edit

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.user.GetCurrentUser
import com.telsazo.user.InvalidFieldsException
import com.telsazo.user.UpdateUser
import com.telsazo.user.UserFields
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import javax.inject.Inject
import javax.inject.Named

class EditProfileRewardsPresenter @Inject constructor(
        private val _getCurrentUser: GetCurrentUser,
        private val _updateUser: UpdateUser,
        private val _schedulerProvider: SchedulerProvider,
        private val _errorHandler: ErrorHandler,
        private val _strings: Strings,
        @Named("NAME_APP_TYPE") val _appType: String
) :
        EditProfilePresenter(
                _getCurrentUser,
                _updateUser,
                _schedulerProvider,
                _errorHandler,
                _strings,
                _appType
        ) {


    /**
     * Stores the view before the load starts so that results can reach it. The base attachView is
     * not called here.
     */
    override fun attachView(view: EditProfileContract.View) {
        this.view = view
        this.requestGetUser(true)
    }

    /**
     * Values are the raw field text, so the birth date is in the masked dd/MM/yyyy form, and both
     * values are null when no view is attached.
     */
    override fun getEditionFields(): Map<Int, String?>
        = hashMapOf(
            UserFields.CPF to view?.getField(UserFields.CPF),
            UserFields.BIRTH_DATE to view?.getField(UserFields.BIRTH_DATE))

    /**
     * Keeps the subscription in the inherited disposable. On success it hides placeholders and
     * then shows success, which also switches the activity to the registered layout.
     */
    override fun updateUser() {
        updateUserDisposable = updateUser.execute(getEditionFields(), appType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                        {
                            view?.setPlaceholderData(HideAllData())
                            view?.showUpdateSuccess()
                        },
                        { error ->
                            when (error) {
                                is InvalidFieldsException -> {
                                    showFieldErrors(error)
                                    view?.setPlaceholderData(HideAllData())
                                }
                                else -> handleSaveFailure(error)
                            }
                        }
                )
    }
    
    override fun onTermsClicked() {
        view?.showTermsRewards()
    }
}
