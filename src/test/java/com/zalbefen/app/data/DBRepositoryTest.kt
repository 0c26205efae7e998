/*
 * Runs DBRepository against the Room database that AppDatabase.getInstance opens inside a
 * Robolectric application. The tests cover books and chapters, reading progress, audio points,
 * archived books, rewards, stored points, quotes, categories and the wish list, and end with
 * migrations from versions 26 and 27 to 28. Each test takes its repository from the singleton, and
 * closeDatabase runs around every test. Books go in through storeBook, which uses the same mappers
 * as DBViewModel, so ids and flags match what the app writes. The migration tests rewrite the file
 * with raw SQLite and reopen it through getInstance so that Room migrates it.
 */
package com.zalbefen.app.data

import com.zalbefen.app.TestSession
import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.AudioListenTimePoint
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.db.entities.SplashScreenQuotes
import com.zalbefen.app.data.db.entities.StoredPoints
import com.zalbefen.app.data.db.entities.WishListBook
import com.zalbefen.app.data.db.mapper.BookMapper
import com.zalbefen.app.data.db.mapper.ChapterMapper
import com.zalbefen.app.data.repository.DBRepository
import com.zalbefen.app.data.response.category_booklet_response.CategoryBookletResponse
import com.zalbefen.app.data.response.user_data_response.Book
import com.zalbefen.app.data.response.user_data_response.Chapter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room database as the app opens it (AppDatabase.getInstance), used through DBRepository. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class DBRepositoryTest {
    /**
     * The Robolectric application; databaseAt finds the database file under its database path.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val gson = Gson()

    /**
     * Goes through getInstance on every call, so after closeDatabase the next call opens the file
     * again and runs any migration it needs.
     */
    private fun repository() = DBRepository(AppDatabase.getInstance(app))

    /**
     * Running before and after each test means every test starts with no open instance and leaves
     * none behind for the next one.
     */
    @Before
    @After
    fun closeDatabase() = TestSession.closeDatabase()

    /** A synced book and its chapters, stored as DBViewModel maps them (insert branch, next local id). */
    private fun storeBook(repo: DBRepository, id: Int, vararg chapterIds: Int) {
        // Gson fills only the fields named here and leaves the rest at their defaults;
        // no_of_chapters matches the number of chapter ids passed.
        val book = gson.fromJson("""{"id":$id,"book_name":"Book $id","status":"1","no_of_chapters":${chapterIds.size}}""", Book::class.java)
        // The last argument is the local id, getBookMaxID() + 1. The first book stored gets 1 and
        // the second gets 2, while their server ids stay 7 and 9.
        repo.insertBook(BookMapper().mapToEntity(book, "insert", 0, "NO", repo.getBookMaxID() + 1))
        repo.insertChapters(chapterIds.map {
            // Each chapter points at its book through book_id and is stored as not deleted.
            val chapter = gson.fromJson("""{"id":$it,"book_id":$id,"title":"Part $it","is_delete":0}""", Chapter::class.java)
            ChapterMapper().mapToEntity(chapter, "insert", 0)
        })
    }

    @Test
    fun bookAndChaptersAreStored() {
        val repo = repository()
        storeBook(repo, 7, 70, 71)
        storeBook(repo, 9, 90)

        assertEquals(listOf("Book 7", "Book 9"), repo.getAllMyBooks().map { it.book_name })
        // These are the local ids from storeBook (1, 2), not the server ids, while
        // getSingleBook(7) below finds the book by 7.
        assertEquals(listOf(1, 2), repo.getAllMyBooks().map { it.id })
        assertEquals("NO", repo.getSingleBook(7).book_is_read)
        assertEquals(2, repo.getAllBookCount())
        // Only book 7's chapters come back, 70 then 71; book 9's chapter 90 is not among them.
        assertEquals(listOf("Part 70", "Part 71"), repo.getChapterPart(7)!!.map { it!!.chapter_title })
    }

    @Test
    fun readingProgressIsUpdatedAndReadBack() {
        val repo = repository()
        storeBook(repo, 7, 70, 71)
        // as the reading screen: progress only, then 100 and the chapter read
        repo.updateChapterReadProgress(45, 70)
        repo.updateChapterReadProgress(100, 71)
        repo.updateChapterIsRead(true, 71)
        repo.updateBookReadAndAudioProgress(7, 72)
        repo.updateReadEndPoints("12,40", 70)

        // One progress value per chapter in chapter order: 45 for chapter 70 and 100 for chapter
        // 71.
        assertEquals(listOf(45, 100), repo.getAllChaptersProgress(7))
        // Only chapter 71 was marked read; chapter 70's progress of 45 does not count as read.
        assertEquals(listOf(71), repo.getUpdatedReadChapterIds())
        // updateBookReadAndAudioProgress takes the book id first and the progress second, so book
        // 7 reads back 72.
        assertEquals(72, repo.getBookProgressByBookId(7))
        // a later sync of the same chapters keeps what was read on the device
        storeBook(repo, 7, 70, 71)
        assertEquals(listOf(71), repo.getUpdatedReadChapterIds())
        // The end points written for chapter 70 before the second store of book 7 are read back
        // unchanged.
        assertEquals("12,40", repo.getReadEndPoints(70))
    }

    @Test
    fun audioListenPointIsInsertedThenUpdated() {
        val repo = repository()
        // Both calls use the same first value, 70, so the second one replaces the first instead of
        // adding a row, and the lookup gives the later time.
        repo.insertOrUpdateAudioListenPoint(AudioListenTimePoint(70, 10, "0:10"))
        repo.insertOrUpdateAudioListenPoint(AudioListenTimePoint(70, 55, "0:55"))
        assertEquals("0:55", repo.getAudioListenTimePoint(70)!!.current_listening_time)
    }

    @Test
    fun deletedBooksAreArchivedAndRestored() {
        val repo = repository()
        storeBook(repo, 7)
        storeBook(repo, 9)
        // "YES" marks book 7 deleted; the third argument is left empty.
        repo.updateBookIsDeleted(7, "YES", "")

        assertEquals(listOf(7), repo.getAllDeletedBooks()!!.map { it.book_id })
        assertEquals(1, repo.getAllDeletedBooksCount())
        // Archived books are the deleted ones by book id, and unarchived books are the rest.
        assertEquals(listOf(7), repo.getArchivedBooks())
        assertEquals(listOf(9), repo.getUnArchivedBooks())
        // "NO" undoes the deletion, so the deleted count drops back to 0.
        repo.updateBookIsDeleted(7, "NO", "")
        assertEquals(0, repo.getAllDeletedBooksCount())
    }

    /**
     * iq comes first, id ninth and the claimed flag last; every other field is empty or null.
     */
    private fun reward(iq: Int, id: Int, claimed: Boolean?) =
        Reward(iq, "Reward $id", "", "", "", null, null, null, id, null, claimed)

    @Test
    fun rewardsAreClaimedInTurn() {
        val repo = repository()
        // Reward 11 is already claimed and 12 and 13 are not (null), which sets up the order
        // checked below.
        listOf(reward(1, 11, true), reward(10, 12, null), reward(20, 13, null)).forEach(repo::insertRewards)

        assertEquals(listOf(11, 12, 13), repo.getAllRewards()!!.map { it.id })
        // The first reward whose is_claimed is null: 11 is claimed, so 12 comes back. After 12 is
        // claimed, 13 comes back.
        assertEquals(12, repo.getNullISClaimedReward().id)
        repo.saveRewardIsClaimed(12)
        // A claimed row reads back as 1 here and as true through getReward.
        assertEquals(1, repo.getIsClaimedById(12))
        assertEquals(true, repo.getReward(12)!!.is_claimed)
        assertEquals(13, repo.getNullISClaimedReward().id)
        // An unknown id gives null rather than throwing.
        assertNull(repo.getReward(99))
    }

    @Test
    fun storedPointsAreFoundByTimestamp() {
        val repo = repository()
        // The last two values are the points of that entry and the running total; the total is
        // what total_points returns below.
        repo.storedUserPoints(StoredPoints(null, "2024-05-01 10:00:00", "2024-05-01", null, 5.0, 40.0))
        repo.storedUserPoints(StoredPoints(null, "2024-05-02 09:30:00", "2024-05-02", null, 2.5, 42.5))

        assertEquals(40.0, repo.getStoredPointsDateTime("2024-05-01 10:00:00")!!.total_points!!, 0.0)
        // The lookup matches the timestamp string exactly, so a timestamp with no row gives null.
        assertNull(repo.getStoredPointsDateTime("2024-05-03 00:00:00"))
        assertEquals(listOf("2024-05-01 10:00:00", "2024-05-02 09:30:00"), repo.getStoredPoints()!!.map { it.datetime })
        // getLatestStoredPoint returns the points of the last row stored (2.5), not its total.
        assertEquals(2.5, repo.getLatestStoredPoint(), 0.0)
    }

    @Test
    fun splashQuoteIsOneOfTheStored() {
        val repo = repository()
        repo.insertSplashScreenQuote(SplashScreenQuotes(1, "Read a little every day."))
        repo.insertSplashScreenQuote(SplashScreenQuotes(2, "Listen on the way."))
        // The quote is picked at random, so the test only checks that it is one of the two stored.
        assertTrue(repo.getRandomSplashScreenQuote()!!.description in listOf("Read a little every day.", "Listen on the way."))
    }

    @Test
    fun categoryListsItsBooks() {
        val repo = repository()
        // The category's book ids are one comma-separated string with a trailing comma.
        val response = gson.fromJson("""{"status":1,
            "categories":[{"id":5,"name":"Habits"}],
            "categoryBook":[{"id":1,"category_id":5,"book_id":"11,13,"}],
            "books":[{"id":11,"book_name":"Small Steps"},{"id":12,"book_name":"Other"},{"id":13,"book_name":"Mornings"}]}""",
            CategoryBookletResponse::class.java)
        repo.insertCategories(response.categories)
        repo.insertCategoryBook(response.categoryBook)
        repo.insertAllBooks(response.books)

        assertEquals("Habits", repo.getAllCategories()!!.single()!!.category_name)
        // removeSuffix drops the trailing comma first. Without it, "11,13," would split into 11,
        // 13 and an empty string, and toInt would throw on the last one.
        val ids = repo.getCategoryBooklet(5)!!.book_id!!.removeSuffix(",").split(",").map { it.toInt() }
        // Only the ids asked for come back, so book 12 is left out.
        assertEquals(listOf("Small Steps", "Mornings"), repo.getSelectedBooks(ids)!!.map { it!!.book_name })
        // The highest book id stored, 13.
        assertEquals(13, repo.getLatestBookId())
    }

    @Test
    fun wishlistAddsAndRemovesBooks() {
        val repo = repository()
        repo.insertFutureRead(WishListBook(null, 42, "Later"))

        assertTrue(repo.checkFutureReadBookAvailable(42))
        assertFalse(repo.checkFutureReadBookAvailable(43))
        // The entity read back from the database is deleted, not one built anew from id 42.
        repo.deleteFromFutureRead(repo.getFutureReads()!!.single()!!)
        assertFalse(repo.checkFutureReadBookAvailable(42))
    }

    /**
     * Turns the fresh version-28 database back into [version] as the migrations leave it: at 27 the
     * rewards table is as BookMigration25To26 creates it (27→28 adds next_msg and is_claimed), at 26
     * the log table of LogMigration is not there yet.
     */
    private fun databaseAt(version: Int) {
        // Book 7 with chapter 70 gives the migrated database data that assertMigratedTo28 can
        // check.
        val repo = repository()
        storeBook(repo, 7, 70)
        // Room's open instance is closed first so that raw SQLite can rewrite the same file.
        closeDatabase()
        // getInstance opens the file under the name finnieManager; the rewrite below works on that
        // file.
        SQLiteDatabase.openDatabase(app.getDatabasePath("finnieManager").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE rewards")
            // The rewards table is rebuilt without next_msg and is_claimed, with iq as its primary
            // key.
            execSQL("CREATE TABLE rewards (iq INTEGER NOT NULL,name TEXT NOT NULL,message TEXT NOT NULL,created_at TEXT NOT NULL,updated_at TEXT NOT NULL,deleted_at TEXT,identifier TEXT,icon TEXT,id INTEGER NOT NULL,PRIMARY KEY('iq'))")
            // A single reward (iq 10, id 12) with no claimed column, which the migration must
            // keep.
            execSQL("INSERT INTO rewards (iq,name,message,created_at,updated_at,id) VALUES (10,'First','','','',12)")
            if (version == 27) execSQL("CREATE TABLE room_table_modification_log (invalidated INTEGER NOT NULL DEFAULT 0, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0)")
            // Setting an older user version makes Room run its migrations from that version on the
            // next open.
            setVersion(version)
            close()
        }
    }

    private fun assertMigratedTo28() {
        val repo = repository()
        // Opening readableDatabase triggers the migrations; the file must end at version 28.
        assertEquals(28, AppDatabase.getInstance(app).openHelper.readableDatabase.version)
        assertEquals(listOf("Book 7"), repo.getAllMyBooks().map { it.book_name })
        // Reward 12 survives unclaimed, so the added is_claimed column starts out null.
        assertEquals(12, repo.getNullISClaimedReward().id)
        // Claiming it writes to the new column, which reads back as 1.
        repo.saveRewardIsClaimed(12)
        assertEquals(1, repo.getIsClaimedById(12))
    }

    @Test
    fun version27DatabaseMigratesTo28() {
        databaseAt(27)
        assertMigratedTo28()
    }

    @Test
    fun version26DatabaseMigratesTo28() {
        databaseAt(26)
        assertMigratedTo28()
    }
}
