/*
 * Checks the price and time texts RideEstimatesData builds from a ride estimate, with the
 * Robolectric application supplying its strings. estimate fills only price, discounted,
 * chargeable, minutes and plan and leaves the other arguments null. shown pairs the main price
 * text with the original-price text shown beside it. The cases cover a plain price, discounts, a
 * plan ride, unknown values and the rounding of minutes.
 */
package com.telsazo.passenger.ride

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the summary shows a ride's estimate (the default locale's digits: 3.78). */
@RunWith(RobolectricTestRunner::class)
class RideEstimatesDataTest {

    private fun estimate(price: Float?, discounted: Float? = null, chargeable: Float? = null, minutes: Float? = 4.5f,
                         plan: Boolean = false) =
        RideEstimatesData(RuntimeEnvironment.getApplication(), price, null, discounted, null, chargeable, minutes, plan, null)

    private fun shown(data: RideEstimatesData) = listOf(data.getEstimatedPrice(), data.getEstimatedPriceOriginal())

    @Test
    fun aPlainRideShowsItsPriceAlone() {
        // Without a discount, the original-price slot is empty.
        assertEquals(listOf("R$ 3.78", ""), shown(estimate(3.78f)))
    }

    @Test
    fun aDiscountedRideShowsTheDiscountedPriceAndTheOriginal() {
        assertEquals(listOf("R$ 3.40", "R$ 3.78"), shown(estimate(3.78f, discounted = 3.4f, chargeable = 3.4f)))
        // A price of 0.004 discounted to 0 shows R$ 0.00 and no original price.
        assertEquals(listOf("R$ 0.00", ""), shown(estimate(0.004f, discounted = 0f, chargeable = 0f)))
    }

    @Test
    fun aPlanRideShowsThePlan() {
        // A plan ride with nothing to charge shows plan texts instead of money, even though a
        // price is set.
        assertEquals(listOf("1 corrida do plano", "Corrida do plano"), shown(estimate(3.78f, chargeable = 0f, plan = true)))
    }

    @Test
    fun anUnknownPriceOrTimeIsNotShown() {
        val unknown = estimate(null, minutes = null)
        assertEquals("Não disponível", unknown.getEstimatedPrice())
        // Unknown values still get the "Não disponível" text, but their views are GONE.
        assertEquals(View.GONE, unknown.getPriceVisibility())
        assertEquals("Não disponível", unknown.getEstimatedTime())
        assertEquals(View.GONE, unknown.getTimeVisibility())
    }

    @Test
    fun minutesRoundHalfUp() {
        // 4.5 minutes rounds up to 5, and 4.49 rounds down to 4.
        assertEquals("5 min", estimate(3.78f, minutes = 4.5f).getEstimatedTime())
        assertEquals("4 min", estimate(3.78f, minutes = 4.49f).getEstimatedTime())
    }
}
