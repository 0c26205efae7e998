/*
 * Gives the rest of the app one entry point to the local database for books, chapters, categories,
 * booklets, wish-list entries, AmrutSay items, points, audio listen points and rewards. Most
 * methods pass a call straight to one DAO. The methods with their own logic are insertChapters and
 * updateChapters, which merge chapters with stored rows, getAllChaptersProgress, which combines
 * per-chapter progress, insertOrUpdateAudioListenPoint, which chooses insert or update, and
 * deleteAllTables. Apart from the suspend insertAmrutSayMaster and the LiveData getter, every
 * method is a plain blocking call, so the caller decides which thread runs it.
 */
package com.zalbefen.app.data.repository

import androidx.lifecycle.LiveData
import com.zalbefen.app.data.db.AppDatabase
import com.zalbefen.app.data.db.entities.AllBooklets
import com.zalbefen.app.data.db.entities.AllCategories
import com.zalbefen.app.data.db.entities.AmrutSay
import com.zalbefen.app.data.db.entities.AmrutSayMaster
import com.zalbefen.app.data.db.entities.AudioListenTimePoint
import com.zalbefen.app.data.db.entities.Book
import com.zalbefen.app.data.db.entities.CategoryBooks
import com.zalbefen.app.data.db.entities.Chapter
import com.zalbefen.app.data.db.entities.Reward
import com.zalbefen.app.data.db.entities.SplashScreenQuotes
import com.zalbefen.app.data.db.entities.StoredPoints
import com.zalbefen.app.data.db.entities.WishListBook

/**
 * Each DAO is fetched once from the database in the constructor and reused for the life of the
 * repository. The database object itself is not stored as a field.
 */
class DBRepository(db: AppDatabase) {
    private val splashScreenDao = db.getSplashScreenDao()
    private val bookDao = db.getBookDao()
    private val chapterDao = db.getChapterDao()
    private val categoriesDao = db.getAllCategoriesDao()
    private val bookletsDao = db.getAllBookletsDao()
    private val categoryBookDao = db.getCategoryBooks()
    private val wishListBookDao = db.getWishListBookDao()
    private val amrutSayDao = db.getAmrutSayDao()
    private val storedPointsDao = db.getStoredPointsDao()
    private val audioListenPointDao = db.getAudioListenTimePointDao()
    private val rewardsListDao = db.getUserRewardsDao()
    /**
     * The DAOs on this line and the next four lines (gamification level, how-IQ-works, share,
     * share master and AmrutSay master) are not used by the book or chapter methods. The first
     * four are only used by deleteAllTables, which clears their tables.
     */
    private val gamificationLevelDao = db.getGamificationLevelDao()
    private val howIQWorksDao = db.getHowIQWorksDao()
    private val shareDao = db.getShareDao()
    private val shareMasterDao = db.getShareMasterDao()
    private val amrutSayMasterDao = db.getAmrutSayMasterDao()

    fun insertSplashScreenQuote(quote: SplashScreenQuotes) {
        splashScreenDao.insert(quote)
    }

    fun getRandomSplashScreenQuote(): SplashScreenQuotes? {
        return splashScreenDao.getSplashScreenRandomQuotes()
    }

    fun insertBook(book: Book) {
        bookDao.insert(book)
    }

    fun updateBook(book: Book) {
        bookDao.update(book)
    }

    fun getAllBooks(): List<Book>? {
        return bookDao.getMyBooks()
    }

    /**
     * Runs a different DAO query from getAllBooks and is typed as a non-null list, so callers do
     * not need a null check here.
     */
    fun getAllMyBooks(): List<Book> {
        return bookDao.getMyBookss()
    }

    fun getSingleBook(bookId: Int): Book {
        return bookDao.getSingleBook(bookId)
    }

    fun getAllDeletedBooks(): List<Book>? {
        return bookDao.getAllDeletedBooks()
    }

    fun getAllDeletedBooksCount(): Int {
        return bookDao.getAllDeletedBookCount()
    }

    fun checkBook(bookId: Int): Int {
        return bookDao.checkBookId(bookId)
    }

    /**
     * Overload of updateBook(Book) that passes each column separately, in the same positional
     * order the DAO method takes. Many neighbouring parameters are non-null Strings, so swapping
     * two of them still compiles.
     */
    fun updateBook(
        bookId: Int,
        subtitle: String,
        description: String,
        bookImage: String,
        bookName: String,
        bookStore: String,
        status: String,
        courtesyTitle: String,
        courtesyLink: String,
        createdDate: String,
        updatedDate: String,
        chapterCount: Int,
        writer: String,
        categoryId: String,
        klapzCount: Int,
        booksProgress: Int
    ) {
        bookDao.updateBook(
            bookId, subtitle, description, bookImage, bookName, bookStore, status,
            courtesyTitle, courtesyLink, createdDate, updatedDate, chapterCount,
            writer, categoryId, klapzCount, booksProgress
        )
    }

    fun getAllBookCount(): Int {
        return bookDao.getAllBooksCount()
    }

    fun getAllBookIds(): List<Int> {
        return bookDao.getAllBooksId()
    }

    fun updateBookReadAndAudioProgress(bookId: Int, progress: Int) {
        bookDao.updateBookReadAndAudioProgress(bookId, progress)
    }

    fun updateBookIsDeleted(bookId: Int, isDeleted: String, updatedDate: String) {
        // The DAO takes the book id as a String, so the Int is converted here.
        bookDao.updateBookIsDeleted(bookId.toString(), isDeleted, updatedDate)
    }

    /**
     * Upserts chapters one at a time. For a chapter that already exists, the row is rebuilt from
     * the incoming data, but chapter_is_read and read_end_point are kept from the stored row.
     * Example: stored chapter 7 has is_read "YES" and incoming chapter 7 has "NO", so the saved
     * row keeps "YES". A null chapter_id throws at the !! after the earlier chapters in the list
     * have already been written.
     */
    fun insertChapters(chapters: List<Chapter>) {
        for (chapter in chapters) {
            val existingChapters = chapterDao.getChapter(chapter.chapter_id!!)
            if (existingChapters.isNotEmpty()) {
                // Only the first stored match is used for the carried-over fields.
                val updatedChapter = Chapter(
                    chapter.chapter_id,
                    chapter.book_id,
                    chapter.chapter_audio_file_server_path,
                    chapter.chapter_no_of_minimum_lines,
                    chapter.chapter_summary,
                    chapter.chapter_title,
                    existingChapters.get(0).chapter_is_read,
                    chapter.chapter_is_shareable,
                    chapter.created_date,
                    chapter.updated_date,
                    chapter.audio_progress,
                    chapter.read_progress,
                    chapter.is_delete,
                    existingChapters.get(0).read_end_point,
                )
                chapterDao.update(updatedChapter)
            } else {
                chapterDao.insertChapter(chapter)
            }
        }
    }

    fun updateChapters(chapters: List<com.zalbefen.app.data.response.user_data_response.Chapter>) {
        for (chapter in chapters) {
            // Only the existence of the chapter is checked here. Unlike insertChapters, no stored
            // values are read back into the rebuilt row.
            if (chapterDao.getChapter(chapter.id).isNotEmpty()) {
                /*
                 * Chapter as sent by the backend; the fields kept only on the device
                 * (is_read, created date, progresses, read_end_point) use the constructor defaults.*/
                val updatedChapter = Chapter(
                    chapter.id,
                    chapter.book_id,
                    chapter.audio_file,
                    chapter.no_of_minimum_lines.toString(),
                    chapter.summary,
                    chapter.title,
                    chapter_is_shareable = chapter.is_shareable,
                    updated_date = chapter.last_updated,
                    is_delete = chapter.is_delete
                )
                chapterDao.update(updatedChapter)
            } else {
                // A new chapter starts unread ("NO" in the chapter_is_read position) with both
                // progresses explicitly set to 0.
                chapterDao.insertChapter(
                    Chapter(
                        chapter.id,
                        chapter.book_id,
                        chapter.audio_file,
                        chapter.no_of_minimum_lines.toString(),
                        chapter.summary,
                        chapter.title,
                        "NO",
                        chapter.is_shareable,
                        updated_date = chapter.last_updated,
                        audio_progress = 0,
                        read_progress = 0,
                        is_delete = chapter.is_delete
                    )
                )
            }

        }
    }

    fun updateChapter(chapter: Chapter) {
        chapterDao.update(chapter)
    }

    fun insertChapter(chapter: Chapter) {
        chapterDao.insertChapter(chapter)
    }

    /**
     * Builds one progress value per chapter of the book, in the order the DAO returns them. Each
     * value is the larger of read and audio progress, capped at 100, or 0 when either is null.
     * Example: read 40 and audio 75 give 75; read 130 and audio 20 give 100; read 50 and audio
     * null give 0. If the DAO returns null or no chapters, the result is an empty list. Values
     * below 0 are not clamped.
     */
    fun getAllChaptersProgress(bookId: Int): List<Int> {
        var progress = 0
        val progresses: MutableList<Int> = ArrayList()
        val chapterDetails: List<Chapter>? = chapterDao.getChapterProgress(bookId)
        if (!chapterDetails.isNullOrEmpty()) {
            for (chapters in chapterDetails) {
                if (chapters.read_progress != null && chapters.audio_progress != null) {
                    progress = if (chapters.read_progress!! > chapters.audio_progress!!) {
                        chapters.read_progress!!
                    } else {
                        chapters.audio_progress!!
                    }

                    if (progress > 100) {
                        progress = 100
                    }
                    progresses.add(progress)
                } else {
                    progresses.add(0)
                }

            }
        }
        return progresses
    }

    fun getBookProgressByBookId(bookId: Int): Int {
        return bookDao.getBookReadAndAudioProgress(bookId)
    }

    fun deleteChapter(chapterId: Int) {
        chapterDao.deleteChapterById(chapterId)
    }

    fun getChapterPart(bookId: Int): List<Chapter> {
        return chapterDao.getAllChapters(bookId)
    }

    fun insertCategories(categories: List<AllCategories>) {
        for (category in categories) {
            categoriesDao.insert(category)
        }
    }

    /**
     * Takes (progress, chapterId) but calls the DAO with (chapterId, progress). The next method
     * does the same, so keep that order when editing either one.
     */
    fun updateChapterReadProgress(readProgress: Int, chapterId: Int) {
        chapterDao.updateChapterReadProgress(chapterId, readProgress)
    }

    fun updateChapterAudioProgress(audioProgress: Int, chapterId: Int) {
        chapterDao.updateChapterAudioProgress(chapterId, audioProgress)
    }

    fun updateChapterIsRead(isRead: Boolean, chapterId: Int) {
        // The read flag is stored as the strings "YES" or "NO", matching the values written by
        // updateChapters.
        chapterDao.updateChapterIsRead(chapterId, if (isRead) "YES" else "NO")
    }

    fun getUpdatedReadChapterIds(): List<Int> {
        return chapterDao.getUpdatedReadChapterIds()
    }

    fun updateChapterAudioReadProgressByBookId(bookId: Int, progress: Int) {
        chapterDao.updateChapterAudioReadProgressByBookId(bookId, progress)
    }

    fun updateChapterAudioReadProgressByChapterId(chapterId: Int, progress: Int) {
        chapterDao.updateChapterAudioReadProgressBychapterId(chapterId, progress)
    }

    fun getAllCategories(): List<AllCategories> {
        return categoriesDao.getAllCategories()
    }

    /**
     * Inserts the items one DAO call at a time. What happens on a duplicate key depends on the
     * DAO's insert conflict strategy. insertAllBooks below does the same.
     */
    fun insertCategoryBook(categoryBooks: List<CategoryBooks>) {
        for (books in categoryBooks) {
            categoryBookDao.insert(books)
        }
    }

    fun insertAllBooks(allBooks: List<AllBooklets>) {
        for (booklets in allBooks) {
            bookletsDao.insert(booklets)
        }
    }

    fun insertAllBook(allBook: AllBooklets) {
        bookletsDao.insert(allBook)
    }

    fun getCategoryBooklet(categoryId: Int): CategoryBooks? {
        return categoryBookDao.getRMGMCategoryBooklets(categoryId)
    }

    fun getSelectedBook(bookId: Int): AllBooklets? {
        return bookletsDao.getSelectedBooks(bookId)
    }

    fun getSelectedBooks(bookIds: List<Int>): List<AllBooklets> {
        return bookletsDao.getCategoryBooksByIds(bookIds)
    }

    fun getAllBookss(): List<AllBooklets> {
        return bookletsDao.getAllBookletes()
    }

    fun insertFutureRead(book: WishListBook) {
        wishListBookDao.insert(book)
    }

    fun getFutureReads(): List<WishListBook> {
        return wishListBookDao.getAllFutureReads()
    }

    fun deleteFromFutureRead(book: WishListBook) {
        wishListBookDao.delete(book)
    }

    fun checkFutureReadBookAvailable(bookId: Int): Boolean {
        // The DAO returns a count of matching rows, so any non-zero value means the book is on the
        // list.
        return wishListBookDao.checkIdPresentOrNot(bookId) != 0
    }

    fun insertTinyBooklet(amrutSay: AmrutSay) {
        amrutSayDao.insert(amrutSay)
    }

    fun updateTinyBooklet(amrutSay: AmrutSay) {
        amrutSayDao.update(amrutSay)
    }

    fun getTinyBookletById(id: Int): AmrutSay? {
        return amrutSayDao.getTinyBookletById(id)
    }

    fun getAnnouncementCount(date: String): Int {
        return amrutSayDao.getCountAfterDate(date)
    }

    fun getAllTinyBookletsByDate(date: String): List<AmrutSay>? {
        return amrutSayDao.getTinyBookletByDate(date)
    }

    fun getAllUnreadTinyBooklets(): List<AmrutSay>? {
        return amrutSayDao.getUnreadTinyBooklet()
    }

    fun getAllReadTinyBooklets(): List<AmrutSay>? {
        return amrutSayDao.getReadTinyBooklet()
    }

    fun storedUserPoints(storedPoints: StoredPoints) {
        storedPointsDao.insert(storedPoints)
    }

    fun updateUserPoints(storedPoints: StoredPoints) {
        storedPointsDao.update(storedPoints)
    }

    fun getStoredPoints(): List<StoredPoints>? {
        return storedPointsDao.getAllStoredPoints()
    }

    fun getStoredPointsDateTime(dateTime: String): StoredPoints? {
        return storedPointsDao.getStoredPointsDateTime(dateTime)
    }

    fun getLatestStoredPoint(): Double {
        return storedPointsDao.getLatestStoredPoint()
    }

    fun checkIfTinyBookletRead(bookId: Int): Int {
        return amrutSayDao.checkIfBookIsRead(bookId)
    }

    fun updateIsReadYes(bookId: Int) {
        amrutSayDao.updateIsReadToYes(bookId)
    }

    /**
     * Inserts only when the DAO reports exactly 0 rows for the chapter; otherwise it updates. When
     * chapter_id is null, the let block is skipped and checkChapterId is null rather than 0, so
     * the record goes to update, not insert.
     */
    fun insertOrUpdateAudioListenPoint(audioListenTimePoint: AudioListenTimePoint) {
        val checkChapterId = audioListenTimePoint.chapter_id?.let {
            audioListenPointDao.checkChapterIdPresentOrNot(
                it
            )
        }
        if (checkChapterId == 0) {
            audioListenPointDao.insert(audioListenTimePoint)
        } else {
            audioListenPointDao.update(audioListenTimePoint)
        }
    }

    fun getAudioListenTimePoint(chapterId: Int): AudioListenTimePoint? {
        return audioListenPointDao.getUserListeningTimePoints(chapterId)
    }

    fun deleteChapterPoint(chapterId: Int) {
        audioListenPointDao.deleteChapterPoint(chapterId)
    }

    /**
     * Unlike the progress updates above, these arguments are passed to the DAO in the same order
     * they are received.
     */
    fun updateReadEndPoints(points: String, chapterId: Int) {
        chapterDao.updateReadEndPoints(points, chapterId)
    }

    fun getReadEndPoints(chapterId: Int): String? {
        return chapterDao.getReadEndPointsByChapterId(chapterId)
    }

    fun insertRewards(userReward: Reward) {
        rewardsListDao.insert(userReward)
    }

    fun getIsClaimedById(id: Int): Int {
        return rewardsListDao.getIsClaimedById(id)
    }

    fun updateRewards(userReward: Reward) {
        rewardsListDao.update(userReward)
    }

    fun getAllRewards(): List<Reward>? {
        return rewardsListDao.getAllRewards()
    }

    fun getReward(id: Int): Reward? {
        return rewardsListDao.checkRewardPresentOrNot(id)
    }

    /**
     * Declared as a non-null Reward, so the DAO query is expected to return a row whenever this is
     * called.
     */
    fun getNullISClaimedReward(): Reward {
        return rewardsListDao.getRewardWithNullIsClaimedAndPreviousIsClaimed()
    }

    fun saveRewardIsClaimed(id: Int) {
        rewardsListDao.saveRewardIsClaimed(id)
    }

    /**
     * Deletes from the booklets table, not the book table that insertBook and updateBook write to.
     */
    fun deleteBookByBookId(id: Int) {
        bookletsDao.deleteDownloadedBook(id)
    }

    fun getLatestBookId(): Int {
        return bookletsDao.getLatestBookId()
    }

    fun getArchivedBooks(): List<Int> {
        return bookDao.getArchivedBookIds()
    }

    fun getUnArchivedBooks(): List<Int> {
        return bookDao.getUnArchivedBookIds()
    }

    /**
     * Clears the table behind each of the 16 DAOs, one call after another. These calls are not
     * wrapped in a transaction here, so an exception partway through leaves the tables cleared
     * before it empty and the rest untouched.
     */
    fun deleteAllTables() {
        splashScreenDao.deleteTable()
        bookDao.deleteTable()
        chapterDao.deleteTable()
        categoriesDao.deleteTable()
        categoryBookDao.deleteTable()
        bookletsDao.deleteTable()
        wishListBookDao.deleteTable()
        amrutSayDao.deleteTable()
        storedPointsDao.deleteTable()
        audioListenPointDao.deleteTable()
        rewardsListDao.deleteTable()
        gamificationLevelDao.deleteTable()
        howIQWorksDao.deleteTable()
        shareDao.deleteTable()
        shareMasterDao.deleteTable()
        amrutSayMasterDao.deleteTable()
    }

    fun getBookMaxID(): Int {
        return bookDao.maxId()
    }

    /**
     * The only suspend method in the repository, so it must be called from a coroutine. Every
     * other write here blocks the calling thread.
     */
    suspend fun insertAmrutSayMaster(amrutSayMaster: AmrutSayMaster) {
        amrutSayMasterDao.insert(amrutSayMaster)
    }

    /**
     * Returns LiveData, so observers are notified when the stored master row changes. The value is
     * null while no row exists.
     */
    fun getAmrutSayMaster(): LiveData<AmrutSayMaster?> {
        return amrutSayMasterDao.getAmrutSayMaster()
    }
}
