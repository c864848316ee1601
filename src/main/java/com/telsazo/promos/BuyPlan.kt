/*
 * Buys a plan by passing its id to the plans repository.
 */
package com.telsazo.promos

import io.reactivex.Single

class BuyPlan(private val plansRepository: PlansRepository) {

    fun execute(planId: String?): Single<Boolean> {
        return plansRepository.buyPlan(planId!!)
    }
}
