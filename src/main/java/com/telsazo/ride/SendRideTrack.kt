/*
 * Sends a ride's tracks with execute and stores single tracks with save, both through the track
 * repository.
 */
package com.telsazo.ride

import com.telsazo.entity.Track
import com.telsazo.tracks.TrackRepository
import io.reactivex.Completable

class SendRideTrack(private val trackRepository: TrackRepository) {
  fun execute(rideId: Long): Completable = trackRepository.sendRideTracks(rideId)

  fun save(track: Track): Completable = trackRepository.saveTrack(track)
}
