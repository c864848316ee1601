/*
 * Holds start and end dates and implements Serializable for Java serialization.
 */
package com.telsazo.entity

import java.io.Serializable
import java.util.Date

data class DateRange(val start: Date, val end: Date) : Serializable
