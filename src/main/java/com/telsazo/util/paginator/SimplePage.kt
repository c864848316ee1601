/*
 * Page content plus a flag telling whether more pages remain.
 */
package com.telsazo.util.paginator

data class SimplePage<T>(val value: T,
                        val hasMorePages: Boolean)
