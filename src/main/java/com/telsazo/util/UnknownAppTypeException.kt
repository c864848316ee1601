/*
 * Exception whose message names the unrecognized app type value.
 */
package com.telsazo.util

class UnknownAppTypeException(appType: String) : Exception("App type: $appType")
