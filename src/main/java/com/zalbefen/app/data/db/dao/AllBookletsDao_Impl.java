/*
 * Stores and reads book rows of the all_booklets SQLite table through Room, mapping each row to an
 * AllBooklets object with seventeen nullable columns. Writes go through three entity adapters
 * (insert-or-replace, delete by book_id, and full-row update by book_id) and two shared statements
 * (delete by id, delete all). Each write runs in its own transaction, which is rolled back if a
 * step throws before it is marked successful. Blocking reads build a query, map the cursor by
 * column name, then close the cursor and release the query in finally blocks. The two LiveData
 * reads rerun their query whenever the invalidation tracker reports a change to all_booklets.
 * Several reads skip rows whose book_status is 2, but getCategoryBooksByIds, getSelectedBookID and
 * getLatestBookId do not.
 */
package com.zalbefen.app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalbefen.app.data.db.entities.AllBooklets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AllBookletsDao against a single RoomDatabase. Every statement and adapter is created
 * once in the constructor and reused by each later call, so instances are meant to live as long as
 * the database.
 */
public final class AllBookletsDao_Impl implements AllBookletsDao {
  /**
   * The database that every statement, transaction and invalidation observer in this class runs
   * against.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert-or-replace statement for one entity; only insert uses it.
   */
  private final EntityInsertionAdapter<AllBooklets> __insertionAdapterOfAllBooklets;

  /**
   * Deletes the row matching an entity's book_id; only deleteDownloadedBookOR uses it.
   */
  private final EntityDeletionOrUpdateAdapter<AllBooklets> __deletionAdapterOfAllBooklets;

  /**
   * Rewrites every column of the row matching an entity's book_id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<AllBooklets> __updateAdapterOfAllBooklets;

  /**
   * A single reusable compiled DELETE by id. Each use must acquire it and release it afterwards so
   * later calls can get it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedBook;

  /**
   * A reusable DELETE of all rows, following the same acquire and release rule as the statement
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Creates the adapters and shared statements. Their SQL is compiled only when a statement is
   * first acquired or an adapter first runs, not here.
   */
  public AllBookletsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAllBooklets = new EntityInsertionAdapter<AllBooklets>(__db) {
      @Override
      public String createQuery() {
        // If the row conflicts with a unique or primary key, SQLite deletes the existing row and
        // inserts this one. Inserting a book whose key already exists therefore overwrites all
        // columns instead of failing. The seventeen placeholders follow the column list order, and
        // bind below must keep that order.
        return "INSERT OR REPLACE INTO `all_booklets` (`book_id`,`book_author`,`book_img`,`book_name`,`book_desc`,`categories`,`book_store`,`book_status`,`book_is_read`,`book_is_deleted`,`book_courtesy_title`,`book_courtesy_link`,`created_at`,`updated_at`,`chapter_count`,`status`,`book_searchable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllBooklets value) {
        // Placeholders are 1-based and follow the column list above. Each getter is null-checked
        // first because unboxing a null Integer for bindLong would throw; a null field is stored
        // as SQL NULL instead.
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBook_id());
        }
        // String fields get the same check, so bindString is only ever given a non-null value.
        if (value.getBook_author() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_author());
        }
        if (value.getBook_img() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_img());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_name());
        }
        if (value.getBook_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBook_desc());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategories());
        }
        if (value.getBook_store() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBook_store());
        }
        if (value.getBook_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBook_status());
        }
        if (value.getBook_is_read() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBook_is_read());
        }
        if (value.getBook_is_deleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBook_is_deleted());
        }
        if (value.getBook_courtesy_title() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBook_courtesy_title());
        }
        if (value.getBook_courtesy_link() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBook_courtesy_link());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdated_at());
        }
        // chapter_count and book_id are the only fields bound as integers; the Integer is unboxed
        // and widened to long.
        if (value.getChapter_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChapter_count());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getBook_searchable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBook_searchable());
        }
      }
    };
    // Only book_id is bound for deletion; every other field of the entity passed in is ignored.
    this.__deletionAdapterOfAllBooklets = new EntityDeletionOrUpdateAdapter<AllBooklets>(__db) {
      @Override
      public String createQuery() {
        // A null book_id binds NULL, and book_id = NULL is never true in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `all_booklets` WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllBooklets value) {
        // The single placeholder is the key for the WHERE clause, bound with the same null rule as
        // the insert.
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBook_id());
        }
      }
    };
    // The full-row update uses the same placeholder order as the insert for columns 1 to 17, plus
    // the key as placeholder 18.
    this.__updateAdapterOfAllBooklets = new EntityDeletionOrUpdateAdapter<AllBooklets>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. The row is found by
        // the entity's own book_id, and the SET writes that same id back.
        return "UPDATE OR ABORT `all_booklets` SET `book_id` = ?,`book_author` = ?,`book_img` = ?,`book_name` = ?,`book_desc` = ?,`categories` = ?,`book_store` = ?,`book_status` = ?,`book_is_read` = ?,`book_is_deleted` = ?,`book_courtesy_title` = ?,`book_courtesy_link` = ?,`created_at` = ?,`updated_at` = ?,`chapter_count` = ?,`status` = ?,`book_searchable` = ? WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllBooklets value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBook_id());
        }
        if (value.getBook_author() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_author());
        }
        if (value.getBook_img() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_img());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_name());
        }
        if (value.getBook_desc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBook_desc());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategories());
        }
        if (value.getBook_store() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBook_store());
        }
        if (value.getBook_status() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBook_status());
        }
        if (value.getBook_is_read() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBook_is_read());
        }
        if (value.getBook_is_deleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBook_is_deleted());
        }
        if (value.getBook_courtesy_title() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBook_courtesy_title());
        }
        if (value.getBook_courtesy_link() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBook_courtesy_link());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdated_at());
        }
        if (value.getChapter_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChapter_count());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getBook_searchable() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBook_searchable());
        }
        // Binds the WHERE key, which is the same value as placeholder 1. An entity with a null id
        // therefore updates no row.
        if (value.getBook_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getBook_id());
        }
      }
    };
    // Uses the same SQL as the deletion adapter but takes a plain int key, so it can never bind
    // NULL.
    this.__preparedStmtOfDeleteDownloadedBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM all_booklets WHERE book_id = ?";
        return _query;
      }
    };
    // Removes every row while keeping the table and its schema.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM all_booklets";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one book row in its own transaction.
   */
  @Override
  public void insert(final AllBooklets allBooklets) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, where blocking
    // DAO calls like this one are not allowed.
    __db.assertNotSuspendingTransaction();
    // Begins the transaction; the finally block below guarantees it is ended on every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAllBooklets.insert(allBooklets);
      // The transaction is marked successful only after the write returns. If the write throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose book_id equals the entity's. handle returns the number of deleted rows,
   * but that count is dropped, so a missing row goes unreported.
   */
  @Override
  public void deleteDownloadedBookOR(final AllBooklets allBooklets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle compiles or reuses the adapter's statement, binds the entity and executes it once.
      __deletionAdapterOfAllBooklets.handle(allBooklets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row with the entity's book_id. Nothing is inserted when no row
   * matches, and the matched-row count is discarded.
   */
  @Override
  public void update(final AllBooklets allBooklets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throws if the new values break a constraint (OR ABORT); the exception skips
      // setTransactionSuccessful, so the transaction rolls back.
      __updateAdapterOfAllBooklets.handle(allBooklets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the given id, if one exists; deleting a missing id does nothing and
   * reports nothing.
   */
  @Override
  public void deleteDownloadedBook(final int bookId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in the finally block
    // below so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedBook.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins; the int widens to long.
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, on success and when the delete throws alike.
      __preparedStmtOfDeleteDownloadedBook.release(_stmt);
    }
  }

  /**
   * Empties all_booklets in one transaction. Observers of the LiveData reads are notified
   * afterwards through the invalidation tracker.
   */
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete runs the DELETE and returns the number of removed rows, which is not
      // used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  /**
   * Returns every row whose book_status is not 2, mapped to AllBooklets. The result is an empty
   * list, never null, when no row qualifies.
   */
  @Override
  public List<AllBooklets> getAllBookletes() {
    // The filter is the same as in getAllBooksIDs, so both reads agree on which books are visible.
    final String _sql = "SELECT * FROM all_booklets where book_status <> 2";
    // Takes a pooled query object with zero bind arguments; it is returned to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, so it reads from the database until
    // closed; no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "book_searchable");
      // getCount is used to pre-size the list to the number of rows.
      final List<AllBooklets> _result = new ArrayList<AllBooklets>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AllBooklets _item;
        final Integer _tmpBook_id;
        // isNull is checked before getInt because getInt cannot return null. A NULL id stays null
        // in the Integer field.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_author;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBook_author = null;
        } else {
          _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        final String _tmpBook_img;
        if (_cursor.isNull(_cursorIndexOfBookImg)) {
          _tmpBook_img = null;
        } else {
          _tmpBook_img = _cursor.getString(_cursorIndexOfBookImg);
        }
        final String _tmpBook_name;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBook_name = null;
        } else {
          _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
        }
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        final String _tmpBook_store;
        if (_cursor.isNull(_cursorIndexOfBookStore)) {
          _tmpBook_store = null;
        } else {
          _tmpBook_store = _cursor.getString(_cursorIndexOfBookStore);
        }
        final String _tmpBook_status;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBook_status = null;
        } else {
          _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
        }
        final String _tmpBook_is_read;
        if (_cursor.isNull(_cursorIndexOfBookIsRead)) {
          _tmpBook_is_read = null;
        } else {
          _tmpBook_is_read = _cursor.getString(_cursorIndexOfBookIsRead);
        }
        final String _tmpBook_is_deleted;
        if (_cursor.isNull(_cursorIndexOfBookIsDeleted)) {
          _tmpBook_is_deleted = null;
        } else {
          _tmpBook_is_deleted = _cursor.getString(_cursorIndexOfBookIsDeleted);
        }
        final String _tmpBook_courtesy_title;
        if (_cursor.isNull(_cursorIndexOfBookCourtesyTitle)) {
          _tmpBook_courtesy_title = null;
        } else {
          _tmpBook_courtesy_title = _cursor.getString(_cursorIndexOfBookCourtesyTitle);
        }
        final String _tmpBook_courtesy_link;
        if (_cursor.isNull(_cursorIndexOfBookCourtesyLink)) {
          _tmpBook_courtesy_link = null;
        } else {
          _tmpBook_courtesy_link = _cursor.getString(_cursorIndexOfBookCourtesyLink);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBook_searchable;
        if (_cursor.isNull(_cursorIndexOfBookSearchable)) {
          _tmpBook_searchable = null;
        } else {
          _tmpBook_searchable = _cursor.getString(_cursorIndexOfBookSearchable);
        }
        // The argument order must match the AllBooklets constructor. Swapping two String arguments
        // would still compile but store values in the wrong fields.
        _item = new AllBooklets(_tmpBook_id,_tmpBook_author,_tmpBook_img,_tmpBook_name,_tmpBook_desc,_tmpCategories,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_at,_tmpUpdated_at,_tmpChapter_count,_tmpStatus,_tmpBook_searchable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike. The cursor is closed before the query object goes
      // back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An observable list of ids: the query runs when the LiveData becomes active and again each time
   * the invalidation tracker sees a write to all_booklets.
   */
  @Override
  public LiveData<List<Integer>> getAllBooksIDs() {
    // Every qualifying row's id, in no order that the SQL fixes; an empty list when no row
    // qualifies. Rows whose book_status is NULL are also left out, because NULL <> 2 is not true
    // in SQL.
    final String _sql = "SELECT book_id FROM all_booklets WHERE book_status <> 2";
    // Acquired once per LiveData, not once per run, because the Callable reruns this same query on
    // every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists the tables whose changes trigger a rerun. false means the Callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"all_booklets"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // There is no assertNotSuspendingTransaction here: the Callable runs on a background
        // executor, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL book_id becomes a null element in the list, so the list can contain nulls.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays tied to the Callable and returns to the pool only when the Callable
      // is garbage-collected, since the LiveData may rerun it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the row with this id whose book_status is not 2, or null otherwise. For example, id 5
   * with book_status 2 gives null even though the row exists.
   */
  @Override
  public AllBooklets getSelectedBooks(final int bookId) {
    final String _sql = "SELECT * FROM all_booklets where book_id = ? AND book_status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the id, widened from int to long.
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "book_searchable");
      final AllBooklets _result;
      // Only the first row is mapped; if several rows shared the id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_author;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBook_author = null;
        } else {
          _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        final String _tmpBook_img;
        if (_cursor.isNull(_cursorIndexOfBookImg)) {
          _tmpBook_img = null;
        } else {
          _tmpBook_img = _cursor.getString(_cursorIndexOfBookImg);
        }
        final String _tmpBook_name;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBook_name = null;
        } else {
          _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
        }
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        final String _tmpBook_store;
        if (_cursor.isNull(_cursorIndexOfBookStore)) {
          _tmpBook_store = null;
        } else {
          _tmpBook_store = _cursor.getString(_cursorIndexOfBookStore);
        }
        final String _tmpBook_status;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBook_status = null;
        } else {
          _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
        }
        final String _tmpBook_is_read;
        if (_cursor.isNull(_cursorIndexOfBookIsRead)) {
          _tmpBook_is_read = null;
        } else {
          _tmpBook_is_read = _cursor.getString(_cursorIndexOfBookIsRead);
        }
        final String _tmpBook_is_deleted;
        if (_cursor.isNull(_cursorIndexOfBookIsDeleted)) {
          _tmpBook_is_deleted = null;
        } else {
          _tmpBook_is_deleted = _cursor.getString(_cursorIndexOfBookIsDeleted);
        }
        final String _tmpBook_courtesy_title;
        if (_cursor.isNull(_cursorIndexOfBookCourtesyTitle)) {
          _tmpBook_courtesy_title = null;
        } else {
          _tmpBook_courtesy_title = _cursor.getString(_cursorIndexOfBookCourtesyTitle);
        }
        final String _tmpBook_courtesy_link;
        if (_cursor.isNull(_cursorIndexOfBookCourtesyLink)) {
          _tmpBook_courtesy_link = null;
        } else {
          _tmpBook_courtesy_link = _cursor.getString(_cursorIndexOfBookCourtesyLink);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBook_searchable;
        if (_cursor.isNull(_cursorIndexOfBookSearchable)) {
          _tmpBook_searchable = null;
        } else {
          _tmpBook_searchable = _cursor.getString(_cursorIndexOfBookSearchable);
        }
        _result = new AllBooklets(_tmpBook_id,_tmpBook_author,_tmpBook_img,_tmpBook_name,_tmpBook_desc,_tmpCategories,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_at,_tmpUpdated_at,_tmpChapter_count,_tmpStatus,_tmpBook_searchable);
      } else {
        // Reached when no row matches the id and the status filter.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose book_id is in ids. The query is built at run time because the number of
   * placeholders depends on the list size.
   */
  @Override
  public List<AllBooklets> getCategoryBooksByIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM all_booklets WHERE book_id IN (");
    // ids must not be null, because size() is called on it directly.
    final int _inputSize = ids.size();
    // Appends one comma-separated placeholder per id. For ids [4, 7, 9] the SQL becomes SELECT *
    // FROM all_booklets WHERE book_id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per id and no fixed arguments, hence the 0 +.
    final int _argCount = 0 + _inputSize;
    // A list longer than SQLite's limit on host parameters makes the query fail when it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at index 1: with [4, 7, 9], 4 goes to ?1, 7 to ?2 and 9 to ?3.
    for (Integer _item : ids) {
      // A null element binds NULL, which IN never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Rows come back in the order SQLite chooses, not the order of ids. An id listed twice still
    // yields its row once. Unlike the other list read, rows with book_status 2 are included.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "book_author");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBookSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "book_searchable");
      // The list is pre-sized from the row count; each row is mapped exactly as in
      // getAllBookletes.
      final List<AllBooklets> _result = new ArrayList<AllBooklets>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AllBooklets _item_1;
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_author;
        if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
          _tmpBook_author = null;
        } else {
          _tmpBook_author = _cursor.getString(_cursorIndexOfBookAuthor);
        }
        final String _tmpBook_img;
        if (_cursor.isNull(_cursorIndexOfBookImg)) {
          _tmpBook_img = null;
        } else {
          _tmpBook_img = _cursor.getString(_cursorIndexOfBookImg);
        }
        final String _tmpBook_name;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBook_name = null;
        } else {
          _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
        }
        final String _tmpCategories;
        if (_cursor.isNull(_cursorIndexOfCategories)) {
          _tmpCategories = null;
        } else {
          _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
        }
        final String _tmpBook_store;
        if (_cursor.isNull(_cursorIndexOfBookStore)) {
          _tmpBook_store = null;
        } else {
          _tmpBook_store = _cursor.getString(_cursorIndexOfBookStore);
        }
        final String _tmpBook_status;
        if (_cursor.isNull(_cursorIndexOfBookStatus)) {
          _tmpBook_status = null;
        } else {
          _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
        }
        final String _tmpBook_is_read;
        if (_cursor.isNull(_cursorIndexOfBookIsRead)) {
          _tmpBook_is_read = null;
        } else {
          _tmpBook_is_read = _cursor.getString(_cursorIndexOfBookIsRead);
        }
        final String _tmpBook_is_deleted;
        if (_cursor.isNull(_cursorIndexOfBookIsDeleted)) {
          _tmpBook_is_deleted = null;
        } else {
          _tmpBook_is_deleted = _cursor.getString(_cursorIndexOfBookIsDeleted);
        }
        final String _tmpBook_courtesy_title;
        if (_cursor.isNull(_cursorIndexOfBookCourtesyTitle)) {
          _tmpBook_courtesy_title = null;
        } else {
          _tmpBook_courtesy_title = _cursor.getString(_cursorIndexOfBookCourtesyTitle);
        }
        final String _tmpBook_courtesy_link;
        if (_cursor.isNull(_cursorIndexOfBookCourtesyLink)) {
          _tmpBook_courtesy_link = null;
        } else {
          _tmpBook_courtesy_link = _cursor.getString(_cursorIndexOfBookCourtesyLink);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpBook_searchable;
        if (_cursor.isNull(_cursorIndexOfBookSearchable)) {
          _tmpBook_searchable = null;
        } else {
          _tmpBook_searchable = _cursor.getString(_cursorIndexOfBookSearchable);
        }
        _item_1 = new AllBooklets(_tmpBook_id,_tmpBook_author,_tmpBook_img,_tmpBook_name,_tmpBook_desc,_tmpCategories,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_at,_tmpUpdated_at,_tmpChapter_count,_tmpStatus,_tmpBook_searchable);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A LiveData of a single book_id from an unfiltered query, recomputed on each change to
   * all_booklets.
   */
  @Override
  public LiveData<Integer> getSelectedBookID() {
    // There is no WHERE and no ORDER BY, so every row qualifies and the SQL fixes no order among
    // them.
    final String _sql = "SELECT book_id FROM all_booklets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the id-list read, this Callable returns at most one value per run.
    return __db.getInvalidationTracker().createLiveData(new String[]{"all_booklets"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read, and which id comes first is up to SQLite's scan order. An
          // empty table, or a NULL first id, gives null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the largest book_id in the table, whatever its status; for example, ids 3, 8 and 5
   * give 8.
   */
  @Override
  public int getLatestBookId() {
    // MAX ignores NULL ids, and no book_status filter is applied.
    final String _sql = "SELECT MAX(book_id) FROM all_booklets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds and
      // the 0 branch is not reached for this query.
      if (_cursor.moveToFirst()) {
        // On an empty table MAX yields NULL. What getInt returns for a NULL value is left to the
        // cursor implementation.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All seventeen columns map directly to Integer or String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
