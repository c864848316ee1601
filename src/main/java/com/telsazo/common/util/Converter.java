package com.telsazo.common.util;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters: a Date is stored as its milliseconds since the epoch.
 */
public class Converter {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
