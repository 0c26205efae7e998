/*
 * Applies one Room schema migration in three steps: it adds a nullable read_end_point column to
 * chapter, rebuilds the book table with the column set defined below, and creates a new rewards
 * table.
 */
package com.zalbefen.app.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class BookMigration25To26(from: Int, to: Int) : Migration(from, to){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE chapter ADD COLUMN read_end_point TEXT")

        // SQLite's ALTER TABLE cannot change a column's type, so book is renamed, recreated,
        // refilled from the renamed copy and then dropped. The steps must run in this order,
        // because the INSERT reads from temp_book.
        database.execSQL("ALTER TABLE book RENAME TO temp_book")
        database.execSQL("CREATE TABLE book (book_id INTEGER PRIMARY KEY,book_subtitle TEXT,book_desc TEXT,book_img TEXT,book_name TEXT,book_store TEXT,book_status TEXT,book_is_read TEXT,book_is_deleted TEXT,book_courtesy_title TEXT,book_courtesy_link TEXT,created_date TEXT,updated_date TEXT,book_progress INTEGER,chapter_count INTEGER,book_writer TEXT,book_categoryIds TEXT,id INTEGER,book_klapz_count INTEGER)")
        // The CAST turns the stored book_writer and book_categoryIds values into TEXT so they
        // match the new declared types.
        database.execSQL("INSERT INTO book (book_id,book_subtitle,book_desc,book_img,book_name,book_store,book_status,book_is_read,book_is_deleted,book_courtesy_title,book_courtesy_link,created_date,updated_date,book_progress,chapter_count,book_writer,book_categoryIds,id,book_klapz_count) SELECT book_id,book_subtitle,book_desc,book_img,book_name,book_store,book_status,book_is_read,book_is_deleted,book_courtesy_title,book_courtesy_link,created_date,updated_date,book_progress,chapter_count,CAST(book_writer AS TEXT),CAST(book_categoryIds AS TEXT),id,book_klapz_count FROM temp_book")
        database.execSQL("DROP TABLE temp_book")

        // In rewards, iq is the only primary key and id is a plain required column.
        database.execSQL("CREATE TABLE rewards (iq INTEGER NOT NULL,name TEXT NOT NULL,message TEXT NOT NULL,created_at TEXT NOT NULL,updated_at TEXT NOT NULL,deleted_at TEXT,identifier TEXT,icon TEXT,id INTEGER NOT NULL,PRIMARY KEY('iq'))")
    }
}
