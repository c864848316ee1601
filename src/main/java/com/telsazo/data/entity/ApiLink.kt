/*
 * Wraps the URL found under the JSON key link, compared by value.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

internal data class ApiLink(@SerializedName("link")
                            val url: String)
