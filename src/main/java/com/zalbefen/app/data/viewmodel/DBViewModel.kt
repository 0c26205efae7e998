/*
 * Connects the screens to DBRepository for the app's local database of books, chapters,
 * categories, wish-list books, tiny booklets, points, rewards and splash quotes. Most loaders
 * launch a coroutine in viewModelScope, query the repository and publish the result into a private
 * MutableLiveData that the screens observe through a read-only property. Writes also run in
 * viewModelScope, so a result published after a write reflects it only if its loader is called
 * again afterwards. A smaller set of methods calls the repository directly and returns the value,
 * so they run on whatever thread the caller uses. Server responses are turned into entities here
 * or in the row helpers before they are stored.
 */
package com.zalbefen.app.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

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
import com.zalbefen.app.data.db.mapper.BookMapper
import com.zalbefen.app.data.repository.DBRepository
import com.zalbefen.app.data.response.user_data_response.Announcements
import com.zalbefen.app.data.response.user_data_response.AnnouncementsDetail
import com.zalbefen.app.data.response.user_point_response.DailyPoint

import kotlinx.coroutines.launch

class DBViewModel(internal val repository: DBRepository) : ViewModel() {

    /**
     * Backs the public `books` property. getAllBooks fills it with postValue, so it may be filled
     * from a background thread.
     */
    private val _users = MutableLiveData<List<Book>>()
    private val _usersBooks = MutableLiveData<List<Book>>()
    private val _chapterProgress = MutableLiveData<List<Int>>()
    /**
     * Written by checkBook on both branches but not exposed as a LiveData property.
     */
    private val isBookAvailable = MutableLiveData<Boolean>()
    private val _chapter = MutableLiveData<List<Chapter>>()
    private val _chapter1 = MutableLiveData<List<Chapter>>()
    private val _categories = MutableLiveData<List<AllCategories>>()
    private val _bookCount= MutableLiveData<Int>()
    private val _myBooksIds = MutableLiveData<List<Int>>()
    private val _categoryBooklet = MutableLiveData<CategoryBooks>()
    private val _book = MutableLiveData<AllBooklets>()
    /**
     * Published as `bookss` by getBooks, while `_bookss` below is published as `booksss`. The
     * names are shifted by one letter, so match them by the getter, not the field name.
     */
    private val _books = MutableLiveData<List<AllBooklets>>()
    private val _bookss = MutableLiveData<List<AllBooklets>>()
    private val _futureRead = MutableLiveData<List<WishListBook>>()
    private val _allTinyBooklets = MutableLiveData<List<AmrutSay>>()
    private val _allStoredPoints = MutableLiveData<List<StoredPoints>>()
    private val _audioListenPoint = MutableLiveData<AudioListenTimePoint>()
    private val _singleBook = MutableLiveData<Book>()
    /**
     * Obtained once when the ViewModel is created; every caller of getAmrutSayMasterLiveData
     * observes this same instance; screens also read it as a property (JvmName keeps its getter
     * apart from that function).
     */
    @get:JvmName("getAmrutSayMasterLiveData_2")
    val amrutSayMasterLiveData: LiveData<AmrutSayMaster?> = repository.getAmrutSayMaster()
    private val _deletedBooks = MutableLiveData<List<Book>>()
    private val _splashScreenQuotes = MutableLiveData<List<SplashScreenQuotes>>()
    private val _rewardsList = MutableLiveData<List<Reward>>()
    private val _rewardsIsClaimed = MutableLiveData<Reward>()
    private val _deletedBooksCount = MutableLiveData<Int>()

    /**
     * Each read-only property returns its matching private MutableLiveData, so screens can observe
     * but only this ViewModel can set values.
     */
    val books: LiveData<List<Book>> get() = _users
    val usersBooks: LiveData<List<Book>> get() = _usersBooks
    val chapterProgress: LiveData<List<Int>> get() = _chapterProgress
    val chapters: LiveData<List<Chapter>> get() = _chapter
    val chapters1: LiveData<List<Chapter>> get() = _chapter1
    val categories: LiveData<List<AllCategories>> get() = _categories
    val bookCount: LiveData<Int> get() = _bookCount
    val myBooksIds: LiveData<List<Int>> get() = _myBooksIds
    val categoryBooklet: LiveData<CategoryBooks> get() = _categoryBooklet
    val book: LiveData<AllBooklets> get() = _book
    val bookss: LiveData<List<AllBooklets>> get() = _books
    val booksss: LiveData<List<AllBooklets>> get() = _bookss
    val futureRead: LiveData<List<WishListBook>> get() = _futureRead
    val allTinyBooklets: LiveData<List<AmrutSay>> get() = _allTinyBooklets
    val allStoredPoints: LiveData<List<StoredPoints>> get() = _allStoredPoints
    val audioListenPoint: LiveData<AudioListenTimePoint> get() = _audioListenPoint
    val singleBook: LiveData<Book> get() = _singleBook
    val deletedBooks : LiveData<List<Book>> get() = _deletedBooks
    val splashScreenQuotes: LiveData<List<SplashScreenQuotes>> get() = _splashScreenQuotes
    val rewardsList: LiveData<List<Reward>> get() = _rewardsList
    val rewardsIsClaimed : LiveData<Reward> get() = _rewardsIsClaimed
    val deletedBooksCount : LiveData<Int> get() = _deletedBooksCount

    /**
     * The screens read these calls as properties. JvmName keeps each apart from its function.
     */
    @get:JvmName("getAllBooks_2") val allBooks: Unit get() = getAllBooks()
    /**
     * Each of these property reads runs the repository query again on the reading thread; nothing
     * is cached between reads.
     */
    @get:JvmName("getUpdateReadChapterIds_2") val updateReadChapterIds: List<Int> get() = getUpdateReadChapterIds()
    @get:JvmName("getArchivedBooks_2") val archivedBooks: List<Int> get() = getArchivedBooks()
    @get:JvmName("getUnArchivedBooks_2") val unArchivedBooks: List<Int> get() = getUnArchivedBooks()

    fun insertSplashScreen(
        splashScreenQuotes: List<SplashScreenQuotes>,
    ){
        // Runs on viewModelScope, whose default dispatcher is the main thread, and is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            // The helper is an extension of this ViewModel, so it can reach its repository and
            // other methods. The bulk insert helpers below follow the same pattern.
            insertSplashScreenRows(splashScreenQuotes)
        }
    }

    fun getRandomQuote(
    ): SplashScreenQuotes?{
        // Called directly on the caller's thread and returns null when the repository has no quote
        // to give.
        return repository.getRandomSplashScreenQuote()
    }

    /**
     * `type` is accepted but not passed on; only the books, their progress maps and the archived
     * string reach insertOrUpdateBookRows.
     */
    fun insertOrUpdateBook(
        books: List<com.zalbefen.app.data.response.user_data_response.Book?>?,
        booksProgress: ArrayList<HashMap<String,Int>>?,
        type: String,
        booksArchived: String?
    ) {
        viewModelScope.launch {
            // A null list becomes empty and null entries are dropped, so the helper only ever sees
            // non-null books.
            insertOrUpdateBookRows(books.orEmpty().filterNotNull(),booksProgress,booksArchived)
        }
    }

    fun insertSingleBook(book: com.zalbefen.app.data.response.user_data_response.Book){
        // The new id is the current maximum book id plus one, read on the caller's thread before
        // the insert is launched. For example, a largest id of 41 gives this book id 42. Two calls
        // made before either insert finishes can read the same maximum.
        val bookEntity = BookMapper().mapToEntity(book, "insert", 0,"NO",repository.getBookMaxID()+1)
        insertBook(bookEntity)
    }

    fun getSingleBook(bookId: Int) {
        viewModelScope.launch {
            // Assigning `.value` is allowed here because the coroutine runs on the main thread.
            _singleBook.value = repository.getSingleBook(bookId)
        }
    }

    internal fun insertBook(book: Book) {
        viewModelScope.launch {
            repository.insertBook(book)
        }
    }

    fun getAllDeletedBooks(){
        viewModelScope.launch {
            _deletedBooks.value = repository.getAllDeletedBooks()
        }
    }

    fun getAllDeletedBooksCount(){
        viewModelScope.launch {
            _deletedBooksCount.value = repository.getAllDeletedBooksCount()
        }
    }


    /**
     * Runs synchronously on the caller's thread and uses postValue, so it can be called off the
     * main thread. Reading `allBooks` triggers it too.
     */
    fun getAllBooks(){
        val list = repository.getAllBooks()
        _users.postValue(list)
    }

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
        writer: String?,
        categoryId: String,
        klapzCount: Int,
        booksProgress: Int
    ) {
        viewModelScope.launch {

            // A null writer is turned into the text "null" by toString before it reaches the
            // repository.
            repository.updateBook(
                bookId,
                subtitle,
                description,
                bookImage,
                bookName,
                bookStore,
                status,
                courtesyTitle,
                courtesyLink,
                createdDate,
                updatedDate,
                chapterCount,
                writer.toString(),
                categoryId,
                klapzCount,
                booksProgress
            )
        }
    }

    fun getAllMyBooks(){
        viewModelScope.launch {
            _usersBooks.value = repository.getAllMyBooks()
        }

    }

    /**
     * A repository count of 0 means the book is absent. Any other value, including a negative one,
     * counts as present.
     */
    fun checkBook(bookId: Int): Boolean {
        val result = repository.checkBook(bookId)
        // Both branches post the result with postValue, which may be called from any thread.
        // Either way the Boolean is also returned directly.
        return if(result == 0) {
            isBookAvailable.postValue(false)
            false
        } else {
            isBookAvailable.postValue(true)
            true
        }
    }

    fun insertChapter(
        chapters: List<com.zalbefen.app.data.response.user_data_response.Chapter?>?,
        chaptersProgress: ArrayList<HashMap<String, Int>>?,
        type: String
    ){
        viewModelScope.launch {
            // Like insertOrUpdateBook, nulls are removed before the helper runs. Unlike that call,
            // `type` is passed through here.
            insertChapterRows(chapters.orEmpty().filterNotNull(),chaptersProgress,type)
        }
    }

    fun updateChapter(chapter: List<com.zalbefen.app.data.response.user_data_response.Chapter>){
        viewModelScope.launch {
            repository.updateChapters(chapter)
        }
    }

    fun insertSingleChapter(chapter: List<com.zalbefen.app.data.response.user_data_response.Chapter>){
        viewModelScope.launch {
            insertSingleChapterRows(chapter)
        }
    }

    /**
     * This and the next few direct calls run synchronously, so calling them on the main thread
     * blocks it for the length of the query.
     */
    fun getAllChapterProgress(bookId: Int): List<Int>{
        return repository.getAllChaptersProgress(bookId)
    }

    fun getBookProgressByBookId(bookId: Int): Int{
        return repository.getBookProgressByBookId(bookId)
    }

    fun deleteChapterById(chapterId: Int) {
        repository.deleteChapter(chapterId)
    }


    /**
     * Both this and getAllChaptersById load the same repository query but publish to separate
     * LiveData, so two screens can each hold the chapters of a different book.
     */
    fun getChapterParts(bookId: Int){
        viewModelScope.launch {
            _chapter.value = repository.getChapterPart(bookId)
        }
    }

    /**
     * Returns the first chapter of the query result and throws IndexOutOfBoundsException when the
     * book has no chapters.
     */
    fun getChapterFirstPart(bookId: Int): Chapter{
        val result = repository.getChapterPart(bookId)
        return result[0]
    }

    fun getAllChaptersById(bookId: Int){
        viewModelScope.launch {
            _chapter1.value = repository.getChapterPart(bookId)
        }
    }

    /**
     * Same query as getChapterParts, returned directly instead of published.
     */
    fun getChaptersId(bookId: Int): List<Chapter>{
        return repository.getChapterPart(bookId)
    }

    fun insertAllCategories(categoriesList: List<AllCategories>) {
        viewModelScope.launch {
            repository.insertCategories(categoriesList)
        }
    }

    fun getAllCategories(){
        viewModelScope.launch {
            _categories.value = repository.getAllCategories()
        }
    }

    fun getAllBooksCount(){
        viewModelScope.launch {
             _bookCount.value = repository.getAllBookCount()
        }
    }

    fun insertCategoryBook(categoryBooks: List<CategoryBooks>) {
        viewModelScope.launch {
            repository.insertCategoryBook(categoryBooks)
        }
    }

    fun insertAllBooks(books: List<AllBooklets>) {
        viewModelScope.launch {
            repository.insertAllBooks(books)
        }
    }

    fun getAllMyBooksIds() {
        viewModelScope.launch {
            _myBooksIds.value = repository.getAllBookIds()
        }
    }

    /**
     * Same query as getAllMyBooksIds but returned synchronously, for callers that need the ids at
     * once.
     */
    fun getAllMyBooksIdsForLastSync(): List<Int> {
        return repository.getAllBookIds()
    }

    fun getRMGMCategoryBooklets(categoryId: Int) {
        viewModelScope.launch {
            _categoryBooklet.value = repository.getCategoryBooklet(categoryId)
        }
    }

    fun getBook(bookId: Int) {
        viewModelScope.launch {
            _book.value = repository.getSelectedBook(bookId)
        }
    }

    fun getBooks(bookId: List<Int>) {
        viewModelScope.launch {
            _books.value = repository.getSelectedBooks(bookId)
        }
    }

    fun getAllBookss() {
        viewModelScope.launch {
            _bookss.value = repository.getAllBookss()
        }
    }

    fun insertFutureReadBook(book: List<WishListBook>){
        viewModelScope.launch {
            insertFutureReadRows(book)
        }
    }

    fun getAllFutureReads(){
        viewModelScope.launch {
            _futureRead.value = repository.getFutureReads()
        }
    }
    fun deleteFromFutureRead(book: WishListBook) {
        viewModelScope.launch {
            repository.deleteFromFutureRead(book)
        }
    }

    fun insertTinyBooklets(tinyBooklets: List<AnnouncementsDetail>) {
        viewModelScope.launch {
            insertTinyBookletRows(tinyBooklets)
        }
    }

    /**
     * Builds one list in a fixed order: entries for `date` first, then unread entries in a new
     * random order on every call, then read entries. A null result from any query is skipped. For
     * example, 2 dated, 3 unread and 1 read give a list of 6, where only the middle 3 change order
     * between calls. No de-duplication is done across the three lists.
     */
    fun getAllTinyBooklets(date: String) {
        viewModelScope.launch {
            val tinyBookletCurrent = repository.getAllTinyBookletsByDate(date)
            val tinyBookletUnread = repository.getAllUnreadTinyBooklets()?.shuffled()
            val tinyBookletRead = repository.getAllReadTinyBooklets()
            val tinyBookletEntity = mutableListOf<AmrutSay>()
            tinyBookletCurrent?.let { tinyBookletEntity.addAll(it) }
            tinyBookletUnread?.let { tinyBookletEntity.addAll(it) }
            tinyBookletRead?.let { tinyBookletEntity.addAll(it) }
            _allTinyBooklets.value = tinyBookletEntity
        }
    }

    fun getAnnouncementCount(date: String): Int {
        return repository.getAnnouncementCount(date)
    }

    fun getAllUserPoints() {
        viewModelScope.launch {
            _allStoredPoints.value = repository.getStoredPoints()
        }
    }

    /**
     * The repository result is not stored in any LiveData by this method.
     */
    fun getAllUserPointsDateTime(date: String) {
        viewModelScope.launch {
            repository.getStoredPointsDateTime(date)
        }
    }

    /**
     * Delegates to the insertOrUpdateUserPointRows helper, which decides per point whether to
     * insert or update.
     */
    fun insertOrUpdateUserPoints(dailyPoints: List<DailyPoint>) {
         viewModelScope.launch {
             insertOrUpdateUserPointRows(dailyPoints)
         }
    }

    fun getLatestStoredPoints(): Double {
        return repository.getLatestStoredPoint()
    }

    fun checkIfTinyBookletRead(bookId: Int): Int {
        return repository.checkIfTinyBookletRead(bookId)
    }

    fun updateIsReadToYes(bookId: Int) {
        viewModelScope.launch {
            repository.updateIsReadYes(bookId)
        }
    }

    /**
     * The repository takes bookId first, so the two arguments are passed in reverse of this
     * method's parameter order.
     */
    fun updateBookReadProgress(readProgress: Int,bookId: Int) {
        viewModelScope.launch {
            // The repository method name covers both read and audio progress, but only the one
            // value supplied here is passed.
            repository.updateBookReadAndAudioProgress(bookId,readProgress)
        }
    }

    fun updateBookIsDeleted(bookId: Int,isDeleted:String,updatedDate: String) {
        viewModelScope.launch {
            repository.updateBookIsDeleted(bookId,isDeleted,updatedDate)
        }
    }

    fun updateChapterReadProgress(readProgress: Int,chapterId: Int) {
        viewModelScope.launch {
            repository.updateChapterReadProgress(readProgress,chapterId)
        }
    }

    fun updateChapterAudioProgress(audioProgress: Int,chapterId: Int) {
        viewModelScope.launch {
            repository.updateChapterAudioProgress(audioProgress,chapterId)
        }
    }

    fun updateChapterIsRead(isRead: Boolean,chapterId: Int) {
        viewModelScope.launch {
            repository.updateChapterIsRead(isRead,chapterId)
        }
    }

    /**
     * Also read through the `updateReadChapterIds` property, which runs this query again on each
     * access.
     */
    fun getUpdateReadChapterIds(): List<Int> {
        return repository.getUpdatedReadChapterIds()
    }

    /**
     * Sets one progress value for the chapters of a whole book, while the next method targets a
     * single chapter.
     */
    fun updateChapterAudioReadProgressByBookId(bookId: Int, progress: Int) {
        viewModelScope.launch {
            repository.updateChapterAudioReadProgressByBookId(bookId,progress)
        }
    }

    fun updateChapterAudioReadProgressByChapterId(chapterId: Int, progress: Int) {
        viewModelScope.launch {
            repository.updateChapterAudioReadProgressByChapterId(chapterId,progress)
        }
    }

    /**
     * The repository decides between insert and update. This method only launches the call.
     */
    fun insertOrUpdateAudioListenPoint(audioListenTimePoint: AudioListenTimePoint){
        viewModelScope.launch {
            repository.insertOrUpdateAudioListenPoint(audioListenTimePoint)
        }
    }

    fun getAudioListenTimePoint(chapterId: Int){
        viewModelScope.launch {
            _audioListenPoint.value = repository.getAudioListenTimePoint(chapterId)
        }
    }

    /**
     * Runs synchronously, unlike insertOrUpdateAudioListenPoint, so a delete called right after
     * that insert may run before it.
     */
    fun deleteChapterPoint(chapterId: Int){
        repository.deleteChapterPoint(chapterId)
    }

    fun updateReadEndPoints(readEndPoints:String,chapterId: Int){
        viewModelScope.launch {
            repository.updateReadEndPoints(readEndPoints,chapterId)
        }
    }

    /**
     * Returns null when the repository has no end points stored for the chapter.
     */
    fun getReadEndPoints(chapterId: Int) : String?{
        return repository.getReadEndPoints(chapterId)
    }

    /**
     * The bulk list goes through insertRewardRows, while insertReward below inserts one Reward
     * directly.
     */
    fun insertRewards(rewardsList: MutableList<Reward>){
        viewModelScope.launch {
            insertRewardRows(rewardsList)
        }
    }

    fun insertReward(reward: Reward){
        viewModelScope.launch {
            repository.insertRewards(reward)
        }
    }

    fun updateRewards(reward: Reward){
        viewModelScope.launch {
            repository.updateRewards(reward)
        }
    }

    /**
     * Returns the repository's stored Int for the claim state, synchronously, without mapping it
     * to a Boolean.
     */
    fun getIsClaimedById(id: Int): Int{
        return repository.getIsClaimedById(id)
    }

    fun getAllRewards(){
        viewModelScope.launch {
            _rewardsList.value = repository.getAllRewards()
        }
    }

    fun getReward(id: Int): Reward?{
        return repository.getReward(id)
    }

    /**
     * Publishes the one reward the repository returns for an unset claim state. A null result
     * clears the LiveData value.
     */
    fun getNullIsClaimedReward(){
        viewModelScope.launch {
            _rewardsIsClaimed.value = repository.getNullISClaimedReward()
        }
    }

    fun saveRewardIsClaimed(id: Int){
        viewModelScope.launch {
            repository.saveRewardIsClaimed(id)
        }
    }

    fun deleteDownloadedBook(id: Int){
        viewModelScope.launch {
            repository.deleteBookByBookId(id)
        }
    }

    /**
     * Read synchronously on the caller's thread.
     */
    fun getLatestBookId(): Int{
        return repository.getLatestBookId()
    }

    /**
     * Also backs the `archivedBooks` property, and getUnArchivedBooks backs `unArchivedBooks`.
     * Both run a fresh query per access.
     */
    fun getArchivedBooks(): List<Int>{
        return repository.getArchivedBooks()
    }

    fun getUnArchivedBooks(): List<Int>{
        return repository.getUnArchivedBooks()
    }

    /**
     * Runs on the caller's thread. Writes already launched in viewModelScope can still run after
     * it and put rows back.
     */
    fun deleteAllTableData() {
        repository.deleteAllTables()
    }


    fun insertAmrutSay(announcements: Announcements?){
        // A null announcement is ignored without starting a coroutine.
        if (announcements == null) return
        viewModelScope.launch {
            // Only these six fields are copied from the response. All other AmrutSayMaster fields
            // keep their constructor defaults.
            val amrutSayMasterEntity = AmrutSayMaster()
            amrutSayMasterEntity.id = announcements.id
            amrutSayMasterEntity.created_date = announcements.created_date
            amrutSayMasterEntity.description = announcements.description
            amrutSayMasterEntity.image = announcements.image
            amrutSayMasterEntity.image_caption = announcements.image_caption
            amrutSayMasterEntity.title = announcements.title
            insertAmrutSayMaster(amrutSayMasterEntity)
        }
    }

    /**
     * A suspend function, so callers outside a coroutine must use insertAmrutSay instead. The row
     * becomes visible through amrutSayMasterLiveData once the repository's LiveData reports it.
     */
    suspend fun insertAmrutSayMaster(announcements: AmrutSayMaster) {
        repository.insertAmrutSayMaster(announcements)
    }

    fun getAmrutSayMasterLiveData(): LiveData<AmrutSayMaster?> {
        return amrutSayMasterLiveData
    }

}
