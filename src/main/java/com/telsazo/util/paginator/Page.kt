/*
 * Pairs one page's content with its PageData numbers.
 */
package com.telsazo.util.paginator

import com.telsazo.entity.PageData

data class Page<T>(val value: T,
                   val pageData: PageData)
