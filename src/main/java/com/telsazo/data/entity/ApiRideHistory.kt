/*
 * Holds one page of ride history: the ApiRide items, the page number and the total pages, plus the
 * period_carbon_credit Float stored as carbonNotEmittedKg.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * currentPage and totalPages let a caller tell whether more pages remain.
 */
class ApiRideHistory(@SerializedName("period_carbon_credit")
                              val carbonNotEmittedKg: Float,

                              @SerializedName("items")
                              val rides: List<ApiRide>,

                              @SerializedName("current_page")
                              val currentPage: Int,

                              @SerializedName("total_pages")
                              val totalPages: Int)
