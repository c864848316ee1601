/*
 * Turns a stream of typed queries into suggestion lists by dropping short queries, waiting for a
 * pause in typing and keeping only the newest lookup.
 */
package com.telsazo.place

import com.telsazo.entity.BasicPlace
import com.telsazo.util.QUERY_INTERVAL_MILLIS
import com.telsazo.util.QUERY_MIN_LENGTH

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class GetPlaceSuggestions(
    private val placeRepository: PlaceRepository
) {
    fun execute(
        queryObservable: Observable<String>
    ): Observable<List<BasicPlace>> = queryObservable
        .filter { it.length >= QUERY_MIN_LENGTH }
        .debounce( QUERY_INTERVAL_MILLIS, TimeUnit.MILLISECONDS )
        .switchMap { query ->
            placeRepository
                    .getPlaceSuggestions( query )
                    .toObservable()
        }
}
