/*
 * Holds one page of rides plus five period totals, each read as a Float: period value, mp
 * received, fee received, mp pending and fee to receive.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike ApiRideHistory, it also carries size next to current_page and total_pages. As a data
 * class, equality compares all nine fields, with the rides list compared through the list's own
 * equals.
 */
data class ApiRidesSummary(@SerializedName("period_value")
                                    val periodValue: Float,

                                    @SerializedName("mp_received")
                                    val mpReceived: Float,
                                    
                                    @SerializedName("fee_received")
                                    val feeReceived: Float,

                                    @SerializedName("mp_pending")
                                    val mpPending: Float,

                                    @SerializedName("fee_to_receive")
                                    val feeToReceive: Float,

                                    @SerializedName("items")
                                    val rides: List<ApiRide>,

                                    @SerializedName("current_page")
                                    val currentPage: Int,

                                    @SerializedName("size")
                                    val size: Int,

                                    @SerializedName("total_pages")
                                    val totalPages: Int)
