/*
 * Turns a ride's estimate numbers into display strings and Android visibility constants. fromRide
 * copies eight Ride fields into the constructor in order, and each getter then reads only those
 * stored values and string resources. A plan ride overrides the price texts, and chargeableValue
 * decides whether the discounted or the plain price is shown.
 */
package com.telsazo.passenger.ride

import android.content.Context
import android.view.View
import com.telsazo.entity.Ride
import com.telsazo.passenger.R
import com.telsazo.passenger.util.toLocalCurrency

class RideEstimatesData(
        private val context: Context,
        private val price: Float?,
        private val priceTop: Float?,
        private val priceDiscounted: Float?,
        private val priceTopDiscounted: Float?,
        private val chargeableValue: Float?,
        private val timeMinutes: Float?,
        private val isPlanRide: Boolean?,
        private val planRidesAvailable: Number?
) {

    companion object {

        fun fromRide(context: Context, ride: Ride): RideEstimatesData {
            return RideEstimatesData(
                    context,
                    ride.estimatedValue,
                    ride.estimatedValueTop,
                    ride.estimatedValueDiscounted,
                    ride.estimatedValueTopDiscounted,
                    ride.chargeableValue,
                    ride.estimatedTimeMinutes,
                    ride.isPlanRide,
                    ride.planRidesAvailable
            )
        }
    }

    /**
     * Any non-null price below one cent counts as free, so 0.004 and negative values qualify,
     * while null does not.
     */
    private fun isFreeRide(price: Float?):Boolean {
        return price != null && price < 0.01f
    }

    /**
     * The branch order decides the result. A plan ride wins first. Then a missing chargeableValue
     * selects the plain price, and otherwise the discounted price is shown.
     */
    fun getEstimatedPrice(): String {
        return when {
            isPlanRide!! -> context.getString(R.string.ride_value_one_ride)
            chargeableValue == null -> when {
                price == null -> context.getString(R.string.global_not_available)
                else -> {
                    priceTop?.toFloat()

                    if (isFreeRide(price)) {
                        context.getString(R.string.format_price_final_value, price.toLocalCurrency())
                    } else {
                        context.getString(R.string.format_price_final_value, price.toLocalCurrency())
                    }
                }
            }
            else -> run {
                // A missing discounted price falls back to zero. For example, chargeableValue 5
                // with priceDiscounted null displays zero formatted as local currency.
                val priceDiscountedInit = priceDiscounted ?: 0f
                priceTopDiscounted?.toFloat()

                if (isFreeRide(price)) {
                    context.getString(R.string.format_price_final_value, priceDiscountedInit.toLocalCurrency())
                } else {
                    context.getString(R.string.format_price_final_value, priceDiscountedInit.toLocalCurrency())
                }

            }
        }
    }

    /**
     * Returns the undiscounted price only when a chargeable value is present and the price is not
     * free. For example, price 12 with chargeableValue null gives an empty string.
     */
    fun getEstimatedPriceOriginal(): String {
        return when {
            isPlanRide!! -> context.getString(R.string.plan_ride_desc)
            chargeableValue != null && price != null && !isFreeRide(price) -> {
                priceTop?.toFloat()

                context.getString(R.string.format_price_final_value, price.toLocalCurrency())
            }
            else -> ""
        }
    }

    fun getPriceVisibility(): Int {
        return when {
            price == null -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun getEstimatedTime(): String {
        return when {
            timeMinutes == null -> context.getString(R.string.global_not_available)
            else -> context.getString(R.string.format_min, Math.round(timeMinutes))
        }
    }

    fun getTimeVisibility(): Int {
        return when {
            timeMinutes == null -> View.GONE
            else -> View.VISIBLE
        }
    }

}
