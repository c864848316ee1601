/*
 * Copies an API plan's id, type, description, ride count, expiry in days and price into a domain
 * Plan; a null input yields null.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiPlan
import com.telsazo.entity.Plan
import javax.inject.Inject

class ApiPlanToPlanMapper @Inject constructor() : Mapper<ApiPlan, Plan> {

    override fun map(apiPlan: ApiPlan?): Plan? {
        return apiPlan?.run {
            Plan(planId, planType, description, rides, expirationInDays, price)
        }
    }

}
