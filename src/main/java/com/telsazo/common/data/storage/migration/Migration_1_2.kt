/*
 * Moves the schema from version 1 to 2 by adding a nullable integer ride_id column to the tracks
 * table.
 */
package com.telsazo.common.data.storage.migration

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class Migration_1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database?.let {
            // The column may already exist; only that case is tolerated
            try {
                database.execSQL("""ALTER TABLE tracks ADD COLUMN ride_id INTEGER""")
            } catch (e: Exception) {
                val message = e.message
                // Any other failure, or one with no message, is rethrown so that the migration
                // fails.
                if (message == null || !message.contains("duplicate column name: ride_id")) throw e
            }
        }
    }
}
