/*
 * Placeholder state that shows the given message and a button whose click runs the action.
 */
package com.telsazo.common.util.placeholder

class ActionData(
    message: String,
    buttonText: String,
    action: () -> Any?
) : PlaceholderData(
    messageVisible = true,
    message = message,
    buttonVisible = true,
    buttonText = buttonText,
    buttonAction = action
)
