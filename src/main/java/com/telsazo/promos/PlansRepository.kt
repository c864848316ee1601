/*
 * Declares the plan operations: listing active plans, and buying or cancelling one by code.
 */
package com.telsazo.promos

import com.telsazo.entity.Plan
import io.reactivex.Single

interface PlansRepository {

    fun getActivePlans(): Single<List<Plan>>

    fun buyPlan(planCode: String): Single<Boolean>

    fun cancelPlan(planCode: String): Single<Boolean>
}
