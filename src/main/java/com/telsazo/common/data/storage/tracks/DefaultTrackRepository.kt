/*
 * Stores tracks locally and uploads each ride's stored tracks. saveTrack writes one track through
 * TrackRoomStorage. sendRideTracks reads the ride's rows, maps them to ApiTrack, sends them with
 * ApiClient, and then deletes those rows.
 */
package com.telsazo.common.data.storage.tracks

import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiTrack
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Track
import com.telsazo.tracks.TrackRepository
import io.reactivex.Completable
import io.reactivex.Observable

class DefaultTrackRepository(
    private val apiClient: ApiClient,
    private val dbMapper: Mapper<DbTrack, ApiTrack>,
    private val trackRoomStorage: TrackRoomStorage
) : TrackRepository {
    override fun saveTrack(track: Track): Completable = Completable.fromCallable {
        trackRoomStorage.insert(track)
    }

    override fun sendRideTracks(rideId: Long): Completable {
        return Observable.fromCallable {
            trackRoomStorage.getTracks(rideId)
        }.flatMapCompletable { tracks ->
            val apiTracks = tracks.map { dbMapper.map(it) }
            apiClient.sendRideTrack(rideId, apiTracks)
        }.doOnComplete {
            // This runs only after the send completes without error, so a failed upload leaves the
            // ride's rows in storage.
            trackRoomStorage.delete(rideId)
        }
    }
}
