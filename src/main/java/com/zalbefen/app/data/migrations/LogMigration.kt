/*
 * Creates room_table_modification_log only if it is absent, so running this migration on a
 * database that already has the table changes nothing.
 */
package com.zalbefen.app.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LogMigration(from: Int, to: Int) : Migration(from, to){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS room_table_modification_log (invalidated INTEGER NOT NULL DEFAULT 0, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0)")
    }
}
