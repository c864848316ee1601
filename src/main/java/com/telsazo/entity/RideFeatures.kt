/*
 * Maps a feature type code to a fixed list of ride-feature keys, and throws for any code it does
 * not know.
 */
package com.telsazo.entity

class RideFeatures {
    companion object {
        const val TYPE_LIKABLE = 1
        const val TYPE_IMPROVABLE = 2

        const val BIKE = "bike"
        const val SERVICE = "service"
        const val DRIVER = "driver"
        const val ROUTES = "routes"
        const val AGILITY = "agility"
        const val COMFORT = "comfort"
        const val ROUTE = "route"
        const val DRIVING = "bike_driving"
        const val PRICE = "price"
        const val APP = "app"
        const val ACCESSORIES = "accessories"

        /**
         * COMFORT is in both lists, so the same key can show up as likable and as improvable.
         */
        private val likableFeatures = arrayOf(BIKE, SERVICE, DRIVER, AGILITY, COMFORT, ROUTE)
        private val improvableFeatures = arrayOf(DRIVING, COMFORT, PRICE, ROUTES, APP, ACCESSORIES)

        /**
         * For example, getFeatures(2) returns the six improvable keys, while getFeatures(3) throws
         * RuntimeException.
         */
        fun getFeatures(type : Int): Array<String> {
            return when (type) {
                TYPE_LIKABLE -> likableFeatures
                TYPE_IMPROVABLE -> improvableFeatures
                else -> throw RuntimeException("Unknown feature type: $type")
            }
        }
    }
}
