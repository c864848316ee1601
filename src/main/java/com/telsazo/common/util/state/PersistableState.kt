package com.telsazo.common.util.state

/**
 * Key-value store a presenter writes its state to and reads it back from; getters give null for
 * an absent key.
 */
interface PersistableState {

    fun putInt(key: String, value: Int)

    fun getInt(key: String): Int?

    fun putLong(key: String, value: Long)

    fun getLong(key: String): Long?

    fun putString(key: String, value: String)

    fun getString(key: String): String?
}
