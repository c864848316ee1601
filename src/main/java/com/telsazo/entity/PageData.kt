/*
 * Holds a paging position as current page and total page count; as a plain class it compares by
 * reference, not by value.
 */
package com.telsazo.entity

class PageData(
    val currentPage: Int,
    val totalPages: Int
)
