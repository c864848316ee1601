/*
 * Wraps a Date so that time-of-day settings get their own type.
 */
package com.telsazo.data.entity

import java.util.Date

class LocalTime(val date: Date)
