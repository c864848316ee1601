/*
 * Holds a route with an id, a name, its ApiPath list and a separate top-level ApiPoint list, each
 * list read from a JSON array.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * As a plain class, routes compare by identity. apiPoints is its own list, apart from the points
 * held inside each path.
 */
class ApiRoute(@SerializedName("id")
                        val id: Long,

                        @SerializedName("name")
                        val name: String,

                        @SerializedName("paths")
                        val apiPaths: List<ApiPath>,

                        @SerializedName("points")
                        val apiPoints: List<ApiPoint>)
