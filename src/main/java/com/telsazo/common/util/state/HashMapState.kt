/*
 * Keeps Int, Long and String values under string keys in one HashMap, which is either the map
 * passed in or a new empty one.
 */
package com.telsazo.common.util.state

/**
 * [PersistableState] that stores the values into a simple Java HashMap.
 */
class HashMapState(
    hashMap: HashMap<String, Any>? = null
) : PersistableState {

    /**
     * A map passed in is used as is, not copied, so the caller and this state see the same
     * entries.
     */
    val hashMap: HashMap<String, Any> = hashMap ?: HashMap()

    override fun putInt(key: String, value: Int) {
        // A later put under the same key replaces the value, even if that value has another type.
        hashMap[key] = value
    }

    override fun getInt(key: String): Int? {
        // Returns null for a missing key. It throws ClassCastException if the key holds another
        // type, for example a Long written by putLong.
        return hashMap[key] as Int?
    }

    override fun putLong(key: String, value: Long) {
        hashMap[key] = value
    }

    override fun getLong(key: String): Long? {
        return hashMap[key] as Long?
    }

    override fun putString(key: String, value: String) {
        hashMap[key] = value
    }

    override fun getString(key: String): String? {
        return hashMap[key] as String?
    }

}
