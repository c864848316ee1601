/*
 * Drives a profile-edit screen through a nullable view: it loads the current user, keeps track of
 * a picked avatar image, and saves the edited fields through UpdateUser. Work runs on the io
 * scheduler and results come back on main. attachView fetches the user, or, if one is already
 * held, shows the avatar again, preferring a locally picked file over the remote thumbnail.
 * detachView disposes both subscriptions and records whether a save was still running, so the next
 * attachView starts it again. Each async path first sets a loading placeholder, then hides it or
 * swaps in an error placeholder.
 */
package com.telsazo.common.user.profile.edit

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.entity.User
import com.telsazo.user.GetCurrentUser
import com.telsazo.user.InvalidFieldsException
import com.telsazo.user.UpdateUser
import com.telsazo.user.UserFields
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings

import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject
import javax.inject.Named

open class EditProfilePresenter @Inject constructor(
        private val getCurrentUser: GetCurrentUser,
        protected val updateUser: UpdateUser,
        protected val schedulerProvider: SchedulerProvider,
        private val errorHandler: ErrorHandler,
        private val strings : Strings,
        @param:Named("NAME_APP_TYPE") val appType: String): EditProfileContract.Presenter
{
    // Null between detachView and attachView; every view call uses a safe call, so results that
    // arrive after detach are dropped.
    protected var view : EditProfileContract.View? = null
    protected var updateUserDisposable : Disposable? = null
    protected var avatarFile : File? = null

    private var user : User? = null
    private var getCurrentUserDisposable : Disposable? = null
    // Set only by detachView when an update subscription was still live; attachView reads it once
    // and clears it.
    private var saveInterrupted = false

    override fun attachView(view: EditProfileContract.View) {
        this .view = view

        if (user == null) {
            requestGetUser()
        } else {
            // For example, after picking a file and reattaching, the file's absolutePath is shown
            // instead of avatarThumbUrl.
            view.setUserAvatar(avatarFile?.absolutePath ?: user?.avatarThumbUrl)
        }

        if (saveInterrupted) {
            saveInterrupted = false
            onSaveButtonClicked()
        }
    }

    override fun detachView() {
        getCurrentUserDisposable?.dispose()
        // A null disposable, meaning no save was started, gives false here. This must be read
        // before the dispose call below, which marks the subscription disposed.
        saveInterrupted = updateUserDisposable?.isDisposed == false
        updateUserDisposable?.dispose()
        view = null
    }

    override fun onChangeAvatarClicked() {
        view?.openImageSelector()
    }

    override fun onTermsClicked() {

    }

    fun requestGetUser() {
        requestGetUser(false)
    }

    // The no-argument overload passes false, and so does the retry from the error placeholder, so
    // only callers of this overload can bypass the cache.
    fun requestGetUser(ignoreCache: Boolean) {
        view?.setPlaceholderData(LoadingData(strings.globalWait))

        val single = getCurrentUser
                .execute(ignoreCache)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())

        getCurrentUserDisposable = single.subscribe(
                {handleGetUserSuccess(it)},
                {handleGetUserFailure(it)})
    }

    fun handleGetUserFailure(throwable: Throwable) {
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable, { requestGetUser() }))
    }

    override fun onSaveButtonClicked() {
        view?.setPlaceholderData(LoadingData(strings.globalWait))
        updateUser()
    }

    override fun onImagePicked(avatarFile: File) {
        this.avatarFile = avatarFile
        view?.setUserAvatar(avatarFile.absolutePath)
    }

    override fun onUpdateImageError() {
        view?.showUploadImageError()
    }

    private fun handleGetUserSuccess(user: User) {
        view?.setPlaceholderData(HideAllData())

        this.user = user

        view?.setUserData(user)
        view?.setUserAvatar(user.avatarThumbUrl)
    }

    protected open fun updateUser() {
        // The field map is built now from the view's inputs; if the view is detached, it holds
        // only the avatar path.
        updateUserDisposable = updateUser.execute(getEditionFields(), appType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    view?.setPlaceholderData(HideAllData())
                    view?.showUpdateSuccess()
                    view?.closeView()
                },
                {
                    // A validation failure marks each rejected field and clears the loading
                    // placeholder; any other error goes to handleSaveFailure.
                    if (it is InvalidFieldsException) {
                        showFieldErrors(it)
                        view?.setPlaceholderData(HideAllData())
                    } else {
                        handleSaveFailure(it)
                    }
                })
    }

    protected fun handleSaveFailure(throwable: Throwable) {
        view?.setPlaceholderData(HideAllData())

        // A null message becomes an empty string, which matches no check and falls through to the
        // unknown error. For example, "HTTP 422 Error: CPF invalid" lowercases to text containing
        // all three words.
        val errorMessage = throwable.message?.toLowerCase() ?: ""

        // A 422 error mentioning the CPF means that field was rejected
        if (errorMessage.contains("422") && errorMessage.contains("error") && errorMessage.contains("cpf")) {
            view?.showFieldError(UserFields.CPF)
        } else {
            view?.showUnknownError()
        }
    }

    protected fun showFieldErrors(t: InvalidFieldsException) {
        t.fields.forEach { view?.showFieldError(it) }
    }

    // Keys are UserFields int constants; values are raw input text, or a file path for the avatar.
    protected open fun getEditionFields() : Map<Int, String?> {
        val fields = hashMapOf<Int, String?>()

        if (view?.getField(UserFields.NAME)?.isNotEmpty() == true) {
            fields[UserFields.NAME] = view?.getField(UserFields.NAME)
        }

        if (view?.getField(UserFields.PHONE_NUMBER)?.isNotEmpty() == true) {
            fields[UserFields.PHONE_NUMBER] = view?.getField(UserFields.PHONE_NUMBER)
        }

        // The avatar path is always sent, as null when no image was picked. The name and phone
        // number are left out when their inputs are empty, so blanks are never sent.
        fields[UserFields.AVATAR_PATH] = avatarFile?.path

        return fields
    }
}
