/*
 * Fetches the user's balance by delegating directly to UserRepository.
 */
package com.telsazo.user

import com.telsazo.entity.Balance
import io.reactivex.Single

class GetBalance(private val repository: UserRepository) {

    fun execute(): Single<Balance> = repository.getBalance()
}
