/*
 * Fills an inflated coupon item view from a CouponDataHolder with its description, its expiration
 * date plus remaining usages, and, for active subscriptions, a cancel button whose click goes to
 * the presenter. Callers create the holder with inflate, then call format with each coupon.
 */
package com.telsazo.passenger.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemCouponBinding
import java.text.SimpleDateFormat

class CouponViewHolder(val binding: ItemCouponBinding) {

    val itemView: View = binding.root

    fun format(coupon: CouponDataHolder, couponExpirationFormat: SimpleDateFormat, presenter: PromoContract.Presenter) {

        binding.textCouponDescription.text = coupon.description

        // Two localized strings joined by a newline, the date line first and the usages line
        // second; the date text follows whatever pattern the caller's formatter carries.
        binding.textCouponExpiration.text = itemView.context.getString(
                R.string.promo_cupon_date,
                couponExpirationFormat.format(coupon.expiration)
        ) + "\n" +

                itemView.context.getString(
                        R.string.promo_cupon_usages,
                        coupon.availableUsages.toString()
                )

        // Cancel is offered only when both flags are true, and the plan id is passed to the
        // presenter as a string, so the default -1 would be sent as "-1".
        if (coupon.isSubscription && coupon.isPlanActive) {
            binding.buttonPlanCancel.visibility = View.VISIBLE

            binding.buttonPlanCancel.setOnClickListener {
                presenter.onCancelPlanClick(coupon.clientPlanId.toString())
            }
        }
    }

    companion object {

        /**
         * Inflates without attaching to parent, so adding the view to a container is left to the
         * caller.
         */
        fun inflate(parent: ViewGroup?): CouponViewHolder {
            return CouponViewHolder(
                    ItemCouponBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            )
        }
    }
}
