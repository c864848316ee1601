/*
 * Fetches the active plans by delegating straight to the plans repository.
 */
package com.telsazo.promos

import com.telsazo.entity.Plan
import io.reactivex.Single

class GetActivePlans(private val plansRepository: PlansRepository) {

    fun execute(): Single<List<Plan>> {
        return plansRepository.getActivePlans()
    }
}
