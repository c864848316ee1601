/*
 * Status and location for a pilot; either one may be null.
 */
package com.telsazo.entity

data class PilotAttributes(val status: String?, val location: Location?)
