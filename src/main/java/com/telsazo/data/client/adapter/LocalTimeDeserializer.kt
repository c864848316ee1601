/*
 * Gson adapter that parses a timestamp string with milliseconds and no zone, such as the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSS, and wraps the resulting Date in LocalTime.
 */
package com.telsazo.data.client.adapter

import com.telsazo.data.entity.LocalTime
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class LocalTimeDeserializer @Inject constructor() : JsonDeserializer<LocalTime> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalTime? {
        return if (json == null) {
            null
        } else {
            // A new formatter is built for each call, so no SimpleDateFormat instance is shared
            // between threads. The text is read in the device's default time zone.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
            // Throws ParseException when the start of the string doesn't fit the pattern. Any
            // trailing text after a match is ignored.
            val date = format.parse(json.asString)
            LocalTime(date)
        }
    }
}
