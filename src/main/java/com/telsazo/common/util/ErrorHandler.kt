/*
 * getMessage chooses the text from the failure's kind. The dialog and placeholder builders reuse
 * that text and pair it with either the injected login action or the caller's retry callback. For
 * HTTP failures, Gson reads the response body as ApiError; a body that cannot be read is logged
 * and treated as absent.
 */
package com.telsazo.common.util

import com.google.gson.Gson
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.ActionData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.data.client.RequestException
import com.telsazo.data.entity.ApiError
import com.telsazo.util.Logger
import com.telsazo.util.Strings
import com.telsazo.util.extractHttpCode
import javax.inject.Inject
import javax.inject.Named

/**
 * Turns a failed request into the text, dialog or placeholder a screen shows. A 401 always offers
 * the login action instead of the caller's retry.
 */
class ErrorHandler @Inject constructor(
    private val strings: Strings,
    private val logger: Logger,
    private val gson: Gson,
    @Named("NAME_LOGIN_ACTION") private val loginAction: () -> Any
) {

    /**
     * Network failures, HTTP failures (with the server's own message when its body has one) and
     * anything else each get their own text.
     */
    fun getMessage(throwable: Throwable): String {
        if (throwable is RequestException && throwable.kind == RequestException.Kind.NETWORK) {
            return strings.errorNetwork
        }
        if (throwable is RequestException && throwable.kind == RequestException.Kind.HTTP) {
            return getHttpMessage(throwable)
        }
        // Only failures that are neither network nor HTTP are logged here.
        logger.e("Unexpected error", throwable)
        return strings.errorUnknown
    }

    fun getDialogData(throwable: Throwable, onTryAgainActionClick: () -> Unit): DialogData =
        if (throwable.extractHttpCode() == 401) {
            DialogData(strings.errorUnauthorizedLoginNow, strings.globalDoLogin, loginAction)
        } else {
            DialogData(getMessage(throwable), strings.globalTryAgain, onTryAgainActionClick)
        }

    fun getPlaceholderData(throwable: Throwable, onRetryClicked: () -> Unit): PlaceholderData =
        if (throwable.extractHttpCode() == 401) {
            ActionData(strings.errorUnauthorizedLoginNow, strings.globalDoLogin, loginAction)
        } else {
            ActionData(getMessage(throwable), strings.globalTryAgain, onRetryClicked)
        }

    private fun getHttpMessage(e: RequestException): String {
        // Checked before parsing, so a 401 never reads the body.
        if (e.response.code() == 401) {
            return strings.errorUnauthorizedLoginNow
        }
        val error = try {
            e.getErrorBodyAs(ApiError::class.java, gson)
        } catch (parseError: Exception) {
            logger.e("Could not convert response to error model", parseError)
            null
        }
        val errors = error?.errors
        return when {
            // Example: a 422 with errors ["Name is required", "Email taken"] gives
            // errorUnprocessable with the two lines joined by a newline. A 422 with an empty list,
            // or any other code, uses statusDescription when present.
            e.response.code() == 422 && errors != null && errors.isNotEmpty() ->
                strings.errorUnprocessable(errors.joinToString("\n"))
            error?.statusDescription != null -> error.statusDescription
            else -> strings.errorUnknown
        }
    }
}
