/*
 * Defines the app's Room database: the entity classes that form its schema, the DAO accessors Room
 * generates, the migrations from version 20 up to 28, and one lazily built shared instance.
 * Callers use getInstance, which builds the database once and returns that same object afterwards.
 * Room applies the migration steps in order from the stored version, so a database at 24 runs
 * 24→25, 25→26, 26→27 and 27→28.
 */
package com.zalbefen.app.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalbefen.app.data.db.dao.AllBookletsDao
import com.zalbefen.app.data.db.dao.AllCategoriesDao
import com.zalbefen.app.data.db.dao.AmrutSayDao
import com.zalbefen.app.data.db.dao.AmrutSayMasterDao
import com.zalbefen.app.data.db.dao.AudioListenTimePointDao
import com.zalbefen.app.data.db.dao.BookDao
import com.zalbefen.app.data.db.dao.CategoryBooksDao
import com.zalbefen.app.data.db.dao.ChapterDao
import com.zalbefen.app.data.db.dao.GamificationLevelDao
import com.zalbefen.app.data.db.dao.HowIQWorksDao
import com.zalbefen.app.data.db.dao.RewardsDao
import com.zalbefen.app.data.db.dao.ShareDao
import com.zalbefen.app.data.db.dao.ShareMasterDao
import com.zalbefen.app.data.db.dao.SplashScreenQuotesDao
import com.zalbefen.app.data.db.dao.StoredPointsDao
import com.zalbefen.app.data.db.dao.WishListBookDao
import com.zalbefen.app.data.db.entities.*
import com.zalbefen.app.data.migrations.BookMigration25To26
import com.zalbefen.app.data.migrations.LogMigration

/**
 * Raising version needs a Migration ending at the new number in getInstance. After migrating, Room
 * checks the tables against these entities and refuses to open on any mismatch.
 */
@Database(
    entities = [GamificationLevel::class, HowIQWorks::class, AllCategories::class, AllBooklets::class,
        Book::class, Chapter::class, Share::class, ShareMaster::class, AmrutSay::class, AmrutSayMaster::class,
        CategoryBooks::class, Reward::class, WishListBook::class, SplashScreenQuotes::class,
        AudioListenTimePoint::class, StoredPoints::class],
    version = 28
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates each body; every DAO returned works on this same database.
     */
    abstract fun getGamificationLevelDao(): GamificationLevelDao
    abstract fun getHowIQWorksDao(): HowIQWorksDao
    abstract fun getAllCategoriesDao(): AllCategoriesDao
    abstract fun getAllBookletsDao(): AllBookletsDao


    abstract fun getBookDao(): BookDao
    abstract fun getChapterDao(): ChapterDao
    abstract fun getShareDao(): ShareDao
    abstract fun getShareMasterDao(): ShareMasterDao
    abstract fun getAmrutSayDao(): AmrutSayDao
    abstract fun getAmrutSayMasterDao(): AmrutSayMasterDao
    abstract fun getCategoryBooks(): CategoryBooksDao
    abstract fun getUserRewardsDao(): RewardsDao
    abstract fun getWishListBookDao(): WishListBookDao
    abstract fun getSplashScreenDao(): SplashScreenQuotesDao
    abstract fun getAudioListenTimePointDao():AudioListenTimePointDao
    abstract fun getStoredPointsDao(): StoredPointsDao


    companion object {

        /**
         * ADD COLUMN fills existing rows with NULL, so the matching entity fields must accept
         * null, and each declared SQL type must match what Room expects.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE amrut_say ADD COLUMN video_id TEXT")

            }
        }
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE amrut_say ADD COLUMN title_date TEXT")
            }
        }
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE amrut_say ADD COLUMN is_not_for_idea_selection INTEGER")
            }
        }

        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE amrut_say ADD COLUMN live_date TEXT")
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE book ADD COLUMN book_klapz_count INTEGER")
            }
        }

        /**
         * Room runs a migration inside a transaction, so if the second statement fails, the first
         * is undone as well.
         */
        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE rewards ADD COLUMN next_msg TEXT")
                database.execSQL("ALTER TABLE rewards ADD COLUMN is_claimed INTEGER")
            }
        }


        /**
         * Volatile makes the write on one thread visible to the unlocked read in getInstance on
         * others.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The unlocked check returns an existing database. Only when it is null does a thread lock
         * the companion and check again, so two threads racing on first use build just one.
         * Passing the application context avoids holding the caller's Activity or Service.
         * allowMainThreadQueries turns off Room's main-thread check.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // "finnieManager" is the database file name, so a different name opens a new,
                // empty file. Room chooses a path by each migration's start and end versions, not
                // by the order of this list.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "finnieManager"
                ).allowMainThreadQueries().addMigrations(MIGRATION_20_21,MIGRATION_21_22,MIGRATION_22_23,
                    MIGRATION_23_24,MIGRATION_24_25,BookMigration25To26(25,26),LogMigration(26,27),
                    MIGRATION_27_28).build().also { instance = it }
            }
        }
    }
}
