/*
 * Gets the active plans from the API client and maps each one to a domain plan. Buying and
 * cancelling by plan code pass the client's boolean result through untouched.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiPlan
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Plan
import com.telsazo.promos.PlansRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultPlansRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val mapper: Mapper<ApiPlan, Plan>
) : PlansRepository {

    override fun getActivePlans(): Single<List<Plan>> {
        return apiClient.getActivePlans().map { plans -> plans.map { plan -> mapper.map(plan) } }
    }

    /**
     * There is no mapping here, so the boolean is the client's answer as it stands.
     */
    override fun buyPlan(planCode: String): Single<Boolean> = apiClient.buyPlan(planCode)

    override fun cancelPlan(planCode: String): Single<Boolean> = apiClient.cancelPlan(planCode)

}
