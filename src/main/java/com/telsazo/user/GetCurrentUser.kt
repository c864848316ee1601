/*
 * Fetches the current user, passing ignoreCache (false unless given) to the repository.
 */
package com.telsazo.user

class GetCurrentUser(private val userRepository: UserRepository) {
    fun execute(ignoreCache: Boolean = false) = userRepository.getCurrent(ignoreCache)
}
