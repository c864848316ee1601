/*
 * Copies a track's ride id, position and time into a stored track row.
 */
package com.telsazo.common.data.mapper

import com.telsazo.common.data.storage.tracks.DbTrack
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Track

class TrackToDbTrackMapper : Mapper<Track, DbTrack> {

    override fun map(track: Track) = with(track) { DbTrack(rideId, lat, lng, trackedAt) }

}
