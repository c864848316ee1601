package com.telsazo.place

import com.telsazo.entity.BasicPlace

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class GetPlaceSuggestions(
    private val placeRepository: PlaceRepository
) {
    /**
     * Drops queries under 3 characters and waits for a 200 ms typing pause. switchMap discards
     * results of superseded queries.
     */
    fun execute(
        queryObservable: Observable<String>
    ): Observable<List<BasicPlace>> = queryObservable
        .filter { it.length >= 3 }
        .debounce( 200, TimeUnit.MILLISECONDS )
        .switchMap { query ->
            placeRepository
                    .getPlaceSuggestions( query )
                    .toObservable()
        }
}
