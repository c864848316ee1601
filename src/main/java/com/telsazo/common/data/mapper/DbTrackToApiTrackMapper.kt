/*
 * Converts a stored track row to its API form, keeping position and time but not the ride id.
 */
package com.telsazo.common.data.mapper

import com.telsazo.common.data.storage.tracks.DbTrack
import com.telsazo.data.entity.ApiTrack
import com.telsazo.data.mapper.Mapper

class DbTrackToApiTrackMapper : Mapper<DbTrack, ApiTrack> {

    override fun map(dbTrack: DbTrack) = with(dbTrack) { ApiTrack(lat, lng, trackedAt) }

}
