/*
 * Implements the BookDao contract over a Room database, mapping rows of the book table to and from
 * Book objects. The constructor builds one insert adapter, one update adapter and five reusable
 * single-statement writers, all bound to the same RoomDatabase, and each write method wraps its
 * statement in a begin, mark-successful, end transaction. Blocking reads acquire a pooled query,
 * walk a Cursor and release both in finally. LiveData reads hand a Callable to the invalidation
 * tracker, so the query reruns whenever the book table changes. The deleted flag is stored in
 * book_is_deleted as the text 'YES' or 'NO', and many reads also drop rows whose book_status
 * equals 2.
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

import com.zalbefen.app.data.db.entities.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no mutable state of its own: every field is final and set once in the constructor. Each
 * method opens and closes its own cursor or transaction, so nothing stays open between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDao_Impl implements BookDao {
  // The database that every statement and query here runs against. It supplies transactions,
  // statement compilation and the invalidation tracker that drives the LiveData reads.
  private final RoomDatabase __db;

  // Writes a whole Book as one row with REPLACE conflict handling; only insert uses it.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  // Rewrites every column of the row whose book_id equals the Book's book_id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  // Reusable statement that resets book_is_deleted to 'NO' on every row; its single placeholder
  // carries updated_date.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDeletedBooksNo;

  // Reusable statement that changes only book_progress for one book_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookReadAndAudioProgress;

  // Reusable statement that sets book_is_deleted and updated_date for one book_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookIsDeleted;

  // Reusable statement that rewrites fifteen descriptive columns of one row and leaves
  // book_is_read, book_is_deleted and id untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBook;

  // Reusable statement that removes every row while keeping the table itself.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Builds the two entity adapters and five shared statements up front. None of them compiles SQL
  // here, because a shared statement calls its createQuery only when it is first acquired.
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The n-th question mark in createQuery is filled by bind index n. Adding or reordering a
    // column therefore means changing the SQL string and every bindXxx index together.
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns insert into an upsert. If the new row collides with an existing
        // row on a unique or primary-key constraint, SQLite deletes the old row and inserts this
        // one, so fields left null in the Book become NULL in the row rather than keeping their
        // old values.
        return "INSERT OR REPLACE INTO `book` (`book_id`,`book_subtitle`,`book_desc`,`book_img`,`book_name`,`book_store`,`book_status`,`book_is_read`,`book_is_deleted`,`book_courtesy_title`,`book_courtesy_link`,`created_date`,`updated_date`,`book_progress`,`chapter_count`,`book_writer`,`book_categoryIds`,`id`,`book_klapz_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Every column follows one pattern: a null getter result binds SQL NULL, Integer values go
        // through bindLong, and String values go through bindString. Example: a Book with book_id
        // 7 and a null subtitle binds 7 at index 1 and NULL at index 2.
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          // getBook_id returns a boxed Integer. The null check above keeps the unboxing for
          // bindLong from throwing NullPointerException.
          stmt.bindLong(1, value.getBook_id());
        }
        if (value.getBook_subtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_subtitle());
        }
        if (value.getBook_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_desc());
        }
        if (value.getBook_img() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_img());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBook_name());
        }
        if (value.getBook_store() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBook_store());
        }
        if (value.getBook_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBook_status());
        }
        // book_is_read and book_is_deleted are bound as text. The queries below compare
        // book_is_deleted with the literals 'YES' and 'NO', so any other value stored here matches
        // neither filter.
        if (value.getBook_is_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBook_is_read());
        }
        if (value.getBook_is_deleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBook_is_deleted());
        }
        if (value.getBook_courtesy_title() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBook_courtesy_title());
        }
        if (value.getBook_courtesy_link() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBook_courtesy_link());
        }
        if (value.getCreated_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_date());
        }
        if (value.getUpdated_date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_date());
        }
        if (value.getBook_progress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBook_progress());
        }
        if (value.getChapter_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChapter_count());
        }
        if (value.getBook_writer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBook_writer());
        }
        if (value.getBook_categoryIds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBook_categoryIds());
        }
        // id is a separate column from book_id. maxId reads its maximum and several reads sort by
        // it, so here it serves as an ordering key rather than the lookup key.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
        if (value.getBook_klapz_count() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBook_klapz_count());
        }
      }
    };
    // Reuses the same nineteen-column binding as the insert adapter, then adds a twentieth slot
    // for the WHERE clause.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes only this statement on a constraint violation and raises an
        // exception. That exception skips setTransactionSuccessful in update, so the whole
        // transaction rolls back. Setting book_id to itself is harmless, because the same value
        // fills slot 1 and slot 20.
        return "UPDATE OR ABORT `book` SET `book_id` = ?,`book_subtitle` = ?,`book_desc` = ?,`book_img` = ?,`book_name` = ?,`book_store` = ?,`book_status` = ?,`book_is_read` = ?,`book_is_deleted` = ?,`book_courtesy_title` = ?,`book_courtesy_link` = ?,`created_date` = ?,`updated_date` = ?,`book_progress` = ?,`chapter_count` = ?,`book_writer` = ?,`book_categoryIds` = ?,`id` = ?,`book_klapz_count` = ? WHERE `book_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        if (value.getBook_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBook_id());
        }
        if (value.getBook_subtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBook_subtitle());
        }
        if (value.getBook_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_desc());
        }
        if (value.getBook_img() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBook_img());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBook_name());
        }
        if (value.getBook_store() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBook_store());
        }
        if (value.getBook_status() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBook_status());
        }
        if (value.getBook_is_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBook_is_read());
        }
        if (value.getBook_is_deleted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBook_is_deleted());
        }
        if (value.getBook_courtesy_title() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBook_courtesy_title());
        }
        if (value.getBook_courtesy_link() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBook_courtesy_link());
        }
        if (value.getCreated_date() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreated_date());
        }
        if (value.getUpdated_date() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdated_date());
        }
        if (value.getBook_progress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBook_progress());
        }
        if (value.getChapter_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChapter_count());
        }
        if (value.getBook_writer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBook_writer());
        }
        if (value.getBook_categoryIds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBook_categoryIds());
        }
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
        if (value.getBook_klapz_count() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getBook_klapz_count());
        }
        // Slot 20 feeds WHERE book_id = ?. A null book_id binds NULL here, and because NULL = NULL
        // is not true in SQL, no row is updated.
        if (value.getBook_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getBook_id());
        }
      }
    };
    // The SQL has no WHERE clause. A single call therefore flips every row in the table to 'NO'
    // and stamps all of them with the same updated_date.
    this.__preparedStmtOfUpdateDeletedBooksNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE book SET book_is_deleted = 'NO' , updated_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookReadAndAudioProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET value comes first and the key second. That is why updateBookReadAndAudioProgress
        // binds progress to slot 1 and book_id to slot 2, even though its parameters arrive in the
        // opposite order.
        final String _query = "UPDATE book SET book_progress = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookIsDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order flag, date, key; updateBookIsDeleted binds them in this
        // order, not in the order of its own parameters.
        final String _query = "UPDATE book SET book_is_deleted = ? , updated_date = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen SET values followed by book_id. This SET order differs
        // from the insert column order (book_klapz_count comes before book_progress), so
        // updateBook's indexes follow this string, not the insert adapter.
        final String _query = "UPDATE book SET book_subtitle = ?, book_desc = ?, book_img = ?, book_name = ?, book_store = ?, book_status = ?, book_courtesy_title = ?, book_courtesy_link = ?, created_date = ?, updated_date = ?, chapter_count = ?, book_writer = ?, book_categoryIds = ?, book_klapz_count = ?, book_progress = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Because the table remains after this delete, later inserts work without any schema step.
        final String _query = "DELETE FROM book";
        return _query;
      }
    };
  }

  // Stores one Book through the REPLACE insert inside its own transaction.
  // assertNotSuspendingTransaction rejects a call made from within a coroutine transaction. The
  // finally block ends the transaction even if the insert throws, and in that case nothing is
  // committed.
  @Override
  public void insert(final Book task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its cached insert statement, binds the Book through bind above and
      // executes it, all inside the transaction opened just before.
      __insertionAdapterOfBook.insert(task);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row matching task's book_id with all nineteen fields of task, nulls included.
  @Override
  public void update(final Book task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is discarded. Updating a book_id
      // that has no row therefore does nothing and reports nothing.
      __updateAdapterOfBook.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDeletedBooksNo(final String updated_date) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. Each acquire must be matched by the release
    // below; while the cached one is held, other calls compile a fresh statement instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeletedBooksNo.acquire();
    int _argIndex = 1;
    if (updated_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updated_date);
    }
    // Parameters are bound before the transaction starts, so the transaction covers only the
    // single executeUpdateDelete call.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned only after endTransaction, once the write has been committed or
      // rolled back.
      __preparedStmtOfUpdateDeletedBooksNo.release(_stmt);
    }
  }

  // Sets book_progress for one book. Both arguments are primitives and cannot be null, so they go
  // straight into bindLong. Example: updateBookReadAndAudioProgress(12, 80) runs UPDATE book SET
  // book_progress = 80 WHERE book_id = 12.
  @Override
  public void updateBookReadAndAudioProgress(final int book_id, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookReadAndAudioProgress.acquire();
    int _argIndex = 1;
    // progress fills slot 1, which is the SET value; swapping it with book_id would write the id
    // into the progress column of whatever row has that progress as its book_id.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, book_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookReadAndAudioProgress.release(_stmt);
    }
  }

  // Sets the deleted flag and the timestamp of one book. Each of the three String arguments may be
  // null and is then bound as SQL NULL; a null book_id matches no row.
  @Override
  public void updateBookIsDeleted(final String book_id, final String book_is_deleted,
      final String updated_date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookIsDeleted.acquire();
    int _argIndex = 1;
    if (book_is_deleted == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_is_deleted);
    }
    _argIndex = 2;
    if (updated_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updated_date);
    }
    _argIndex = 3;
    // book_id arrives here as a String and is bound as text, while the other single-book methods
    // bind it as a long.
    if (book_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookIsDeleted.release(_stmt);
    }
  }

  // Rewrites the descriptive columns of one book in place and leaves book_is_read, book_is_deleted
  // and id as they were. By contrast, update replaces all nineteen columns. If no row has this
  // book_id, zero rows change and nothing reports it.
  @Override
  public void updateBook(final int book_id, final String subtitle, final String description,
      final String book_image, final String book_name, final String book_store,
      final String book_status, final String book_courtesy_title,
      final String book_courtesy_link, final String created_date, final String updated_date,
      final int chapter_count, final String book_writer, final String book_category_id,
      final int book_klapp_count, final int progress) {
    __db.assertNotSuspendingTransaction();
    // The shared UPDATE statement is held from here until the release in finally. All sixteen
    // slots are rebound on each call, so values from a previous call never leak into this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBook.acquire();
    int _argIndex = 1;
    // A nullable String argument becomes SQL NULL, so passing null clears that column rather than
    // keeping its old value.
    if (subtitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subtitle);
    }
    _argIndex = 2;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 3;
    if (book_image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_image);
    }
    _argIndex = 4;
    if (book_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_name);
    }
    _argIndex = 5;
    if (book_store == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_store);
    }
    _argIndex = 6;
    if (book_status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_status);
    }
    _argIndex = 7;
    if (book_courtesy_title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_courtesy_title);
    }
    _argIndex = 8;
    if (book_courtesy_link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_courtesy_link);
    }
    _argIndex = 9;
    if (created_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, created_date);
    }
    _argIndex = 10;
    if (updated_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updated_date);
    }
    _argIndex = 11;
    // chapter_count, book_klapp_count and progress are primitive ints, so this method can never
    // store NULL in those columns. A caller that wants to keep the current value must pass it back
    // in.
    _stmt.bindLong(_argIndex, chapter_count);
    _argIndex = 12;
    if (book_writer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_writer);
    }
    _argIndex = 13;
    if (book_category_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, book_category_id);
    }
    _argIndex = 14;
    // book_klapp_count fills the book_klapz_count column at slot 14, and progress follows at slot
    // 15, matching the SET order in the query string.
    _stmt.bindLong(_argIndex, book_klapp_count);
    _argIndex = 15;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 16;
    // book_id goes last because its placeholder sits in the WHERE clause, after all fifteen SET
    // values.
    _stmt.bindLong(_argIndex, book_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBook.release(_stmt);
    }
  }

  // Empties the book table inside a transaction, using the shared DELETE statement, which takes no
  // parameters.
  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Returns the largest id in the table. MAX always produces exactly one row, so moveToFirst
  // succeeds even on an empty table. In that case the value read is SQL NULL, and what getInt
  // returns for it depends on the Cursor implementation. Example: ids 3, 9 and 5 give 9.
  @Override
  public int maxId() {
    final String _sql = "SELECT Max(id) FROM book";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for zero arguments. The release in
    // finally returns it to the pool, so it must not be touched after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied into memory first, and null means no
    // cancellation signal. The cursor is closed in finally on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns book_id when a row with that id exists and 0 otherwise. Example: checkBookId(42)
  // returns 42 if the row exists and 0 if it does not. A book stored with book_id 0 would also
  // return 0, so that id cannot be told apart from absence with this check.
  @Override
  public int checkBookId(final int book_id) {
    final String _sql = "SELECT book_id FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // LiveData form of the same existence check. It emits the book_id when the row exists and null
  // when it does not, and emits again after any write to the book table.
  @Override
  public LiveData<Integer> checkSeventhHabitBookAvailable(final int book_id) {
    final String _sql = "SELECT book_id FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    // createLiveData observes only the listed table, "book". The false argument means the Callable
    // is not wrapped in a transaction. The query runs on Room's query executor whenever the
    // LiveData is active and the table has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement was bound once when the LiveData was built, so every rerun uses the same
        // book_id. The cursor is opened fresh on each run and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // The result is a boxed Integer that can carry null, so a NULL book_id becomes null
            // instead of going through getInt.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement has to outlive every rerun of call. It is therefore released only
      // when this Callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns book_progress for one book, or 0 when no row matches. A row whose progress is NULL
  // yields whatever getInt returns for NULL, so the 0 fallback covers only the missing-row case.
  @Override
  public int getBookReadAndAudioProgress(final int book_id) {
    final String _sql = "SELECT book_progress FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Emits a Book that carries only chapter_count and book_progress for one book_id, or null when
  // the row is absent. Every other field of that Book is null, so callers must not read names or
  // ids from it.
  @Override
  public LiveData<Book> getBookChapterCountProgress(final int book_id) {
    final String _sql = "SELECT chapter_count , book_progress FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Book _result;
          // With no matching row, the LiveData emits null rather than a Book with both fields
          // null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpChapter_count;
            if (_cursor.isNull(0)) {
              _tmpChapter_count = null;
            } else {
              _tmpChapter_count = _cursor.getInt(0);
            }
            final Integer _tmpBook_progress;
            if (_cursor.isNull(1)) {
              _tmpBook_progress = null;
            } else {
              _tmpBook_progress = _cursor.getInt(1);
            }
            // Constructor arguments are positional: progress is the fourteenth and chapter_count
            // the fifteenth, the reverse of their order in the SELECT. Example: a row with
            // chapter_count 12 and book_progress 40 becomes a Book whose progress is 40 and whose
            // chapter count is 12.
            _result = new Book(null,null,null,null,null,null,null,null,null,null,null,null,null,_tmpBook_progress,_tmpChapter_count,null,null,null,null);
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

  // Emits every row whose book_is_deleted is exactly 'YES'. There is no book_status filter and no
  // ORDER BY, so row order is whatever SQLite returns.
  @Override
  public LiveData<List<Book>> getUpdatedArchiveBook() {
    final String _sql = "SELECT * FROM book WHERE book_is_deleted = 'YES'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the column order of SELECT *
          // does not matter. getColumnIndexOrThrow throws IllegalArgumentException if a column is
          // missing from the result.
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
          final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
          final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
          final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
          final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
          final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
          final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
          final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
          // getCount sizes the list to the number of rows up front. An empty result gives an empty
          // list, never null.
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both advances to the next row
          // and signals the end.
          while(_cursor.moveToNext()) {
            final Book _item;
            final Integer _tmpBook_id;
            // Integer columns go through isNull before getInt, so SQL NULL becomes Java null
            // instead of a default number.
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBook_id = null;
            } else {
              _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
            }
            final String _tmpBook_subtitle;
            if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
              _tmpBook_subtitle = null;
            } else {
              _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
            }
            final String _tmpBook_desc;
            if (_cursor.isNull(_cursorIndexOfBookDesc)) {
              _tmpBook_desc = null;
            } else {
              _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
            final String _tmpCreated_date;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreated_date = null;
            } else {
              _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdated_date;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdated_date = null;
            } else {
              _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Integer _tmpBook_progress;
            if (_cursor.isNull(_cursorIndexOfBookprogress)) {
              _tmpBook_progress = null;
            } else {
              _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
            }
            final Integer _tmpChapter_count;
            if (_cursor.isNull(_cursorIndexOfChapterCount)) {
              _tmpChapter_count = null;
            } else {
              _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            }
            final String _tmpBook_writer;
            if (_cursor.isNull(_cursorIndexOfBookWriter)) {
              _tmpBook_writer = null;
            } else {
              _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
            }
            final String _tmpBook_categoryIds;
            if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
              _tmpBook_categoryIds = null;
            } else {
              _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBook_klapz_count;
            if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
              _tmpBook_klapz_count = null;
            } else {
              _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
            }
            // Every field is passed in the same order the insert adapter binds them, so the Book
            // read back mirrors the Book that was written.
            _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
            _result.add(_item);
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

  // Emits every row whose book_is_deleted is exactly 'NO'. A row with NULL in that column
  // satisfies neither this query nor getUpdatedArchiveBook.
  @Override
  public LiveData<List<Book>> getUpdatedUnArchiveBook() {
    final String _sql = "SELECT * FROM book WHERE book_is_deleted = 'NO'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
          final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
          final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
          final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
          final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
          final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
          final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
          final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
          // Each emission is a new list built from a fresh query, so a list already delivered is
          // not changed by later writes.
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Book _item;
            final Integer _tmpBook_id;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBook_id = null;
            } else {
              _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
            }
            final String _tmpBook_subtitle;
            if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
              _tmpBook_subtitle = null;
            } else {
              _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
            }
            final String _tmpBook_desc;
            if (_cursor.isNull(_cursorIndexOfBookDesc)) {
              _tmpBook_desc = null;
            } else {
              _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
            final String _tmpCreated_date;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreated_date = null;
            } else {
              _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdated_date;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdated_date = null;
            } else {
              _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Integer _tmpBook_progress;
            if (_cursor.isNull(_cursorIndexOfBookprogress)) {
              _tmpBook_progress = null;
            } else {
              _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
            }
            final Integer _tmpChapter_count;
            if (_cursor.isNull(_cursorIndexOfChapterCount)) {
              _tmpChapter_count = null;
            } else {
              _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            }
            final String _tmpBook_writer;
            if (_cursor.isNull(_cursorIndexOfBookWriter)) {
              _tmpBook_writer = null;
            } else {
              _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
            }
            final String _tmpBook_categoryIds;
            if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
              _tmpBook_categoryIds = null;
            } else {
              _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBook_klapz_count;
            if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
              _tmpBook_klapz_count = null;
            } else {
              _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
            }
            _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
            _result.add(_item);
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

  // Lists the book_id of every row, with no filter on the deleted flag or on book_status and no
  // ordering. A NULL book_id appears as a null element.
  @Override
  public List<Integer> getAllBooksId() {
    final String _sql = "SELECT book_id FROM book";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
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
      _statement.release();
    }
  }

  // Returns rows that are not flagged deleted and whose book_status is not 2, newest id first.
  // When book_status is NULL, book_status <> 2 evaluates to NULL rather than true, so those rows
  // are left out as well.
  @Override
  public List<Book> getMyBooks() {
    final String _sql = "SELECT * FROM book WHERE book_is_deleted = 'NO' AND book_status <> 2 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
      final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
      // Blocking reads like this one run their query on the calling thread and return only after
      // every row has been mapped into the list.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_subtitle;
        if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
          _tmpBook_subtitle = null;
        } else {
          _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpUpdated_date;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdated_date = null;
        } else {
          _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        final Integer _tmpBook_progress;
        if (_cursor.isNull(_cursorIndexOfBookprogress)) {
          _tmpBook_progress = null;
        } else {
          _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpBook_writer;
        if (_cursor.isNull(_cursorIndexOfBookWriter)) {
          _tmpBook_writer = null;
        } else {
          _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
        }
        final String _tmpBook_categoryIds;
        if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
          _tmpBook_categoryIds = null;
        } else {
          _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBook_klapz_count;
        if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
          _tmpBook_klapz_count = null;
        } else {
          _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
        }
        _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like getMyBooks but keeps deleted rows and orders by id ascending, so the smallest id
  // comes first. Rows whose book_status is 2 or NULL are still excluded.
  @Override
  public List<Book> getMyBookss() {
    final String _sql = "SELECT * FROM book WHERE book_status <> 2 ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
      final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_subtitle;
        if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
          _tmpBook_subtitle = null;
        } else {
          _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpUpdated_date;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdated_date = null;
        } else {
          _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        final Integer _tmpBook_progress;
        if (_cursor.isNull(_cursorIndexOfBookprogress)) {
          _tmpBook_progress = null;
        } else {
          _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpBook_writer;
        if (_cursor.isNull(_cursorIndexOfBookWriter)) {
          _tmpBook_writer = null;
        } else {
          _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
        }
        final String _tmpBook_categoryIds;
        if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
          _tmpBook_categoryIds = null;
        } else {
          _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBook_klapz_count;
        if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
          _tmpBook_klapz_count = null;
        } else {
          _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
        }
        _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with this book_id as a full Book, or null when there is none. Only the first
  // row is read, so if several rows shared a book_id the rest would be ignored.
  @Override
  public Book getSingleBook(final int book_id) {
    final String _sql = "SELECT * FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
      final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
      final Book _result;
      // A false result from moveToFirst is the only path to a null result; a row that exists
      // always yields a Book, even if every column in it is NULL.
      if(_cursor.moveToFirst()) {
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_subtitle;
        if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
          _tmpBook_subtitle = null;
        } else {
          _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpUpdated_date;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdated_date = null;
        } else {
          _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        final Integer _tmpBook_progress;
        if (_cursor.isNull(_cursorIndexOfBookprogress)) {
          _tmpBook_progress = null;
        } else {
          _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpBook_writer;
        if (_cursor.isNull(_cursorIndexOfBookWriter)) {
          _tmpBook_writer = null;
        } else {
          _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
        }
        final String _tmpBook_categoryIds;
        if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
          _tmpBook_categoryIds = null;
        } else {
          _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBook_klapz_count;
        if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
          _tmpBook_klapz_count = null;
        } else {
          _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
        }
        _result = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the book_id of a row whose book_progress is exactly 100, or null when none is. When
  // several rows match, only the first returned is emitted, and without ORDER BY which row that is
  // is not fixed.
  @Override
  public LiveData<Integer> getBookCompletelyRead() {
    final String _sql = "SELECT book_id FROM book WHERE book_progress = 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Emits every row whose book_status is not 2, deleted or not, newest id first, and emits again
  // after each write to the table.
  @Override
  public LiveData<List<Book>> getAllBooksForSearch() {
    final String _sql = "SELECT * FROM book WHERE book_status <> 2 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
          final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
          final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
          final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
          final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
          final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
          final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
          final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Book _item;
            final Integer _tmpBook_id;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBook_id = null;
            } else {
              _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
            }
            final String _tmpBook_subtitle;
            if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
              _tmpBook_subtitle = null;
            } else {
              _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
            }
            final String _tmpBook_desc;
            if (_cursor.isNull(_cursorIndexOfBookDesc)) {
              _tmpBook_desc = null;
            } else {
              _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
            final String _tmpCreated_date;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreated_date = null;
            } else {
              _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdated_date;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdated_date = null;
            } else {
              _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Integer _tmpBook_progress;
            if (_cursor.isNull(_cursorIndexOfBookprogress)) {
              _tmpBook_progress = null;
            } else {
              _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
            }
            final Integer _tmpChapter_count;
            if (_cursor.isNull(_cursorIndexOfChapterCount)) {
              _tmpChapter_count = null;
            } else {
              _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            }
            final String _tmpBook_writer;
            if (_cursor.isNull(_cursorIndexOfBookWriter)) {
              _tmpBook_writer = null;
            } else {
              _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
            }
            final String _tmpBook_categoryIds;
            if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
              _tmpBook_categoryIds = null;
            } else {
              _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBook_klapz_count;
            if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
              _tmpBook_klapz_count = null;
            } else {
              _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
            }
            _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
            _result.add(_item);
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

  // Emits the rows matching one book_id as a list, which is empty rather than null when the book
  // is absent. This differs from getSingleBook, which returns null in that case.
  @Override
  public LiveData<List<Book>> getSelectedBookInfoFromMyBooklets(final int book_id) {
    final String _sql = "SELECT * FROM book WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"book"}, false, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
          final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
          final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
          final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
          final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
          final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
          final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
          final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
          final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
          final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
          final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Book _item;
            final Integer _tmpBook_id;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBook_id = null;
            } else {
              _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
            }
            final String _tmpBook_subtitle;
            if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
              _tmpBook_subtitle = null;
            } else {
              _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
            }
            final String _tmpBook_desc;
            if (_cursor.isNull(_cursorIndexOfBookDesc)) {
              _tmpBook_desc = null;
            } else {
              _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
            final String _tmpCreated_date;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreated_date = null;
            } else {
              _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpUpdated_date;
            if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
              _tmpUpdated_date = null;
            } else {
              _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
            }
            final Integer _tmpBook_progress;
            if (_cursor.isNull(_cursorIndexOfBookprogress)) {
              _tmpBook_progress = null;
            } else {
              _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
            }
            final Integer _tmpChapter_count;
            if (_cursor.isNull(_cursorIndexOfChapterCount)) {
              _tmpChapter_count = null;
            } else {
              _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
            }
            final String _tmpBook_writer;
            if (_cursor.isNull(_cursorIndexOfBookWriter)) {
              _tmpBook_writer = null;
            } else {
              _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
            }
            final String _tmpBook_categoryIds;
            if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
              _tmpBook_categoryIds = null;
            } else {
              _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpBook_klapz_count;
            if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
              _tmpBook_klapz_count = null;
            } else {
              _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
            }
            _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
            _result.add(_item);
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

  // Blocking read of rows flagged 'YES' whose book_status is not 2. Unlike getUpdatedArchiveBook,
  // it also excludes status 2 and returns once instead of observing the table.
  @Override
  public List<Book> getAllDeletedBooks() {
    final String _sql = "SELECT * FROM book WHERE book_is_deleted = 'YES' AND book_status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfBookSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_subtitle");
      final int _cursorIndexOfBookDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "book_desc");
      final int _cursorIndexOfBookImg = CursorUtil.getColumnIndexOrThrow(_cursor, "book_img");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfBookStore = CursorUtil.getColumnIndexOrThrow(_cursor, "book_store");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfBookIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_read");
      final int _cursorIndexOfBookIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "book_is_deleted");
      final int _cursorIndexOfBookCourtesyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_title");
      final int _cursorIndexOfBookCourtesyLink = CursorUtil.getColumnIndexOrThrow(_cursor, "book_courtesy_link");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfBookprogress = CursorUtil.getColumnIndexOrThrow(_cursor, "book_progress");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_count");
      final int _cursorIndexOfBookWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "book_writer");
      final int _cursorIndexOfBookCategoryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "book_categoryIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookKlapzCount = CursorUtil.getColumnIndexOrThrow(_cursor, "book_klapz_count");
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item;
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpBook_subtitle;
        if (_cursor.isNull(_cursorIndexOfBookSubtitle)) {
          _tmpBook_subtitle = null;
        } else {
          _tmpBook_subtitle = _cursor.getString(_cursorIndexOfBookSubtitle);
        }
        final String _tmpBook_desc;
        if (_cursor.isNull(_cursorIndexOfBookDesc)) {
          _tmpBook_desc = null;
        } else {
          _tmpBook_desc = _cursor.getString(_cursorIndexOfBookDesc);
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
        final String _tmpCreated_date;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreated_date = null;
        } else {
          _tmpCreated_date = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final String _tmpUpdated_date;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdated_date = null;
        } else {
          _tmpUpdated_date = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        final Integer _tmpBook_progress;
        if (_cursor.isNull(_cursorIndexOfBookprogress)) {
          _tmpBook_progress = null;
        } else {
          _tmpBook_progress = _cursor.getInt(_cursorIndexOfBookprogress);
        }
        final Integer _tmpChapter_count;
        if (_cursor.isNull(_cursorIndexOfChapterCount)) {
          _tmpChapter_count = null;
        } else {
          _tmpChapter_count = _cursor.getInt(_cursorIndexOfChapterCount);
        }
        final String _tmpBook_writer;
        if (_cursor.isNull(_cursorIndexOfBookWriter)) {
          _tmpBook_writer = null;
        } else {
          _tmpBook_writer = _cursor.getString(_cursorIndexOfBookWriter);
        }
        final String _tmpBook_categoryIds;
        if (_cursor.isNull(_cursorIndexOfBookCategoryIds)) {
          _tmpBook_categoryIds = null;
        } else {
          _tmpBook_categoryIds = _cursor.getString(_cursorIndexOfBookCategoryIds);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpBook_klapz_count;
        if (_cursor.isNull(_cursorIndexOfBookKlapzCount)) {
          _tmpBook_klapz_count = null;
        } else {
          _tmpBook_klapz_count = _cursor.getInt(_cursorIndexOfBookKlapzCount);
        }
        _item = new Book(_tmpBook_id,_tmpBook_subtitle,_tmpBook_desc,_tmpBook_img,_tmpBook_name,_tmpBook_store,_tmpBook_status,_tmpBook_is_read,_tmpBook_is_deleted,_tmpBook_courtesy_title,_tmpBook_courtesy_link,_tmpCreated_date,_tmpUpdated_date,_tmpBook_progress,_tmpChapter_count,_tmpBook_writer,_tmpBook_categoryIds,_tmpId,_tmpBook_klapz_count);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows getAllDeletedBooks would return. COUNT always returns exactly one row, so the
  // count itself supplies 0 when nothing matches.
  @Override
  public int getAllDeletedBookCount() {
    final String _sql = "SELECT COUNT(*) FROM book WHERE book_is_deleted = 'YES' AND book_status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Counts rows whose book_status is not 2, whether deleted or not, which is the number of rows
  // getMyBookss would return.
  @Override
  public int getAllBooksCount() {
    final String _sql = "SELECT COUNT(*) FROM book WHERE book_status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // Returns only the book_id values from the rows getAllDeletedBooks selects, in no fixed order.
  @Override
  public List<Integer> getArchivedBookIds() {
    final String _sql = "SELECT book_id FROM book WHERE book_is_deleted = 'YES' AND book_status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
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
      _statement.release();
    }
  }

  // Returns the book_id values of rows flagged 'NO' whose book_status is not 2. This is the same
  // filter as getMyBooks, but without its ordering.
  @Override
  public List<Integer> getUnArchivedBookIds() {
    final String _sql = "SELECT book_id FROM book WHERE book_is_deleted = 'NO' AND book_status <> 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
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
      _statement.release();
    }
  }

  // Flags the given books as deleted and stamps them with updated_date. The SQL is built on each
  // call because the IN list needs one placeholder per id. A null list throws NullPointerException
  // at size().
  @Override
  public void updateDeletedBooksYES(final String updated_date, final ArrayList<String> book_ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE book SET book_is_deleted = 'YES' , updated_date = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where book_id IN (");
    final int _inputSize = book_ids.size();
    // appendPlaceholders writes n question marks joined by commas. Example: three ids produce IN
    // (?,?,?), so updated_date takes slot 1 and the ids take slots 2 to 4. An empty list produces
    // IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // compileStatement builds a new statement for this exact SQL text. It is not one of the shared
    // statements, so nothing is acquired from or released to a shared slot here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (updated_date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updated_date);
    }
    _argIndex = 2;
    // _argIndex starts at 2 because slot 1 already holds updated_date. Each id, or NULL for a null
    // element, takes the next slot.
    for (String _item : book_ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        // Ids are bound as text. A null element binds NULL and matches no row.
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters, because every column maps directly to an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
