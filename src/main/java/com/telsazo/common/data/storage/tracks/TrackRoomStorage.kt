/*
 * Wraps TracksDao for track rows. insert maps a domain Track to DbTrack before writing it, reads
 * return one ride's DbTrack rows, and both delete methods pass back the DAO's Int result
 * unchanged.
 */
package com.telsazo.common.data.storage.tracks

import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Track

class TrackRoomStorage(
    private val tracksDao: TracksDao,
    private val dbTrackMapper: Mapper<Track, DbTrack>
) {
    fun getTracks(rideId : Long): List<DbTrack> {
        return tracksDao.getTracks(rideId)
    }

    fun deleteAll(): Int {
        return tracksDao.deleteAllTracks()
    }

    fun delete(rideId: Long): Int {
        return tracksDao.deleteTracks(rideId)
    }

    fun insert(track: Track) {
        val dbTrack = dbTrackMapper.map(track)
        tracksDao.insertTrack(dbTrack)
    }
}
