/*
 * Holds one path: its id and the ApiPoint list read from the points array, in array order.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

class ApiPath(@SerializedName("id")
                       val id: Long,

                       @SerializedName("points")
                       val points: List<ApiPoint>)
