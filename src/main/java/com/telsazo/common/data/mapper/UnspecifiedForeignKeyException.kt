/*
 * Raised when a path or point is mapped without an owner.
 */
package com.telsazo.common.data.mapper

class UnspecifiedForeignKeyException : Exception()
