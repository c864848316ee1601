/*
 * Shows progress, and shows the message only when a non-null message is passed.
 */
package com.telsazo.common.util.placeholder

class LoadingData(message: String? = null) : PlaceholderData(
    progressVisible = true,
    messageVisible = message != null,
    message = message
)
