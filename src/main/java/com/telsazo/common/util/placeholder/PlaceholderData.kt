/*
 * Holds what a placeholder view shows: the progress, message and button flags, plus the message
 * text, button text and click action. Subclasses pass fixed presets of these values.
 */
package com.telsazo.common.util.placeholder

open class PlaceholderData(
    val progressVisible: Boolean = false,
    val messageVisible: Boolean = false,
    val message: String? = null,
    val buttonVisible: Boolean = false,
    val buttonText: String? = null,
    val buttonAction: (() -> Any?)? = null
) {

    /**
     * True when any of the three parts shows. HideAllData makes it false.
     */
    fun visible(): Boolean {
        return progressVisible || messageVisible || buttonVisible
    }

    /**
     * The argument is ignored. Only the stored buttonAction runs, and nothing happens when it is
     * null.
     */
    fun onActionButtonClicked(any: Any?) {
        buttonAction?.invoke()
    }
}
