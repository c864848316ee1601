/*
 * Converts an API balance into a domain Balance with its available and unavailable amounts; a null
 * input yields null.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiBalance
import com.telsazo.entity.Balance
import javax.inject.Inject

class ApiBalanceToBalanceMapper @Inject constructor() : Mapper<ApiBalance, Balance> {

    override fun map(api: ApiBalance?): Balance? {
        return api?.run { Balance(available, unavailable) }
    }
}
