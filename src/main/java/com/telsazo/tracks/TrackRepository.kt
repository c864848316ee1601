/*
 * Declares saving individual tracks and sending a ride's tracks, both as Completable operations.
 */
package com.telsazo.tracks

import com.telsazo.entity.Track
import io.reactivex.Completable

interface TrackRepository {

    fun saveTrack(track: Track): Completable

    fun sendRideTracks(rideId: Long): Completable
}
