/*
 * Holds an error body read by Gson. Every field is nullable, so a missing key leaves that field
 * null.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

internal class ApiError(@SerializedName("code")
                        val code: Int?,

                        @SerializedName("message")
                        val statusDescription: String?,

                        @SerializedName("errors")
                        val errors: Array<String>?)
