package com.telsazo.ride

import com.telsazo.entity.Ride
import com.telsazo.entity.UserInfo
import com.telsazo.ride.RideStandIn.CAMBUI
import com.telsazo.ride.RideStandIn.CENTRO
import com.telsazo.ride.RideStandIn.HOME
import com.telsazo.ride.RideStandIn.PARK
import com.telsazo.util.SchedulerProvider
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

/** A ride from home to the park, picked up at Centro and dropped off at Cambuí by João, who is at Centro. */
fun aRide(status: String) = Ride(1, status, null, null, UserInfo("João Lima", "19999990000", null, null, 5f, CENTRO),
    "Casa", HOME, null, CENTRO, null, null, CAMBUI, null, "Parque", PARK, 4.74f, 6.16f, null, null, 1829f, 7f,
    null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null)

/**
 * An implementation of the interface whose members answer through [answer] (by member name and arguments); what it
 * leaves null is a String member's own name for String members, else null. Each call's name goes into [calls].
 */
inline fun <reified T> fake(calls: MutableList<String> = mutableListOf(), noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls.add(method.name)
        answer(method.name, args?.toList() ?: emptyList())
            ?: if (method.returnType == String::class.java) method.name.removePrefix("get").replaceFirstChar { it.lowercase() } else null
    } as T

/** Everything at once, on the calling thread. */
object Now : SchedulerProvider {
    override fun io() = Schedulers.trampoline()
    override fun main() = Schedulers.trampoline()
    override fun computation() = Schedulers.trampoline()
}
