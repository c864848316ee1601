/*
 * Placeholder state that shows only the given message, with no progress or button.
 */
package com.telsazo.common.util.placeholder

class MessageData(message: String) : PlaceholderData(
    messageVisible = true,
    message = message
)
