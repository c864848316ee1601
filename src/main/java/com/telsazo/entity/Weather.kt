/*
 * Weather conditions as string constants; the class has no state and only exposes its companion
 * values.
 */
package com.telsazo.entity

class Weather {
    companion object {
        const val CLEAR = "clear"
        const val WEAK_RAIN = "weak_rain"
        const val HEAVY_RAIN = "heavy_rain"
    }
}
