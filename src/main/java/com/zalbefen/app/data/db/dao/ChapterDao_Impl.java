/*
 * Stores and reads Chapter objects in the chapter table of a Room database, translating between
 * each object's fourteen nullable fields and the table's columns. The constructor creates one
 * insert adapter, one delete adapter, one update adapter and eight fixed SQL statements, all bound
 * to the same database and reused by every call on this instance. Each write method binds its
 * arguments, runs one statement inside a transaction and hands any pooled statement back in a
 * finally block. Each read method binds a query, walks the cursor row by row into Chapter objects
 * or plain values, and closes the cursor and releases the query in a finally block. Every method
 * first asserts that it is not running inside a suspending transaction.
 */
package com.zalbefen.app.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalbefen.app.data.db.entities.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ChapterDao against a single RoomDatabase, so every statement held in the fields below
 * is tied to that database for the life of the instance.
 */
@SuppressWarnings("unchecked")
public final class ChapterDao_Impl implements ChapterDao {
  /**
   * Database that supplies every transaction, statement and cursor used here; the adapters and
   * shared statements are built from it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Chapter with INSERT OR REPLACE, so a row that would break a uniqueness
   * constraint is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;

  /**
   * Deletes by chapter_id alone; every other field of the passed Chapter is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> __deletionAdapterOfChapter;

  /**
   * Rewrites all fourteen columns of the row whose chapter_id equals the object's chapter_id,
   * using UPDATE OR ABORT so a constraint violation stops the statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<Chapter> __updateAdapterOfChapter;

  /**
   * Each SharedSQLiteStatement field below holds one fixed SQL text; methods acquire the
   * statement, bind it, run it and release it so the same compiled statement can be reused on
   * later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterReadProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterAudioProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterIsRead;

  /**
   * Sets audio_progress and read_progress together for every chapter of one book, not for a single
   * chapter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterAudioReadProgressByBookId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChapterAudioReadProgressBychapterId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadEndPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChapterById;

  /**
   * Holds a DELETE with no WHERE clause, so running it empties the whole chapter table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Builds every adapter and shared statement up front; each anonymous subclass only supplies its
   * SQL text and binding, and no SQL runs during construction.
   */
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders are filled by index in bind below, so the column order here
        // and the bind indices 1 to 14 must change together.
        return "INSERT OR REPLACE INTO `chapter` (`chapter_id`,`book_id`,`chapter_audio_file_server_path`,`chapter_no_of_minimum_lines`,`chapter_summary`,`chapter_title`,`chapter_is_read`,`chapter_is_shareable`,`created_date`,`updated_date`,`audio_progress`,`read_progress`,`is_delete`,`read_end_point`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        if (value.getChapter_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChapter_id());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBook_id());
        }
        if (value.getChapter_audio_file_server_path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapter_audio_file_server_path());
        }
        if (value.getChapter_no_of_minimum_lines() == null) {
          stmt.bindNull(4);
        } else {
          // Minimum-lines, read flag, dates and read end point are stored as text, while ids,
          // shareable flag, progress values and the delete flag are stored as integers.
          stmt.bindString(4, value.getChapter_no_of_minimum_lines());
        }
        if (value.getChapter_summary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapter_summary());
        }
        if (value.getChapter_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapter_title());
        }
        if (value.getChapter_is_read() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapter_is_read());
        }
        if (value.getChapter_is_shareable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChapter_is_shareable());
        }
        if (value.getCreated_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_date());
        }
        if (value.getUpdated_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_date());
        }
        if (value.getAudio_progress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAudio_progress());
        }
        if (value.getRead_progress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRead_progress());
        }
        // The delete flag stays in the row; getAllChapters later skips rows whose is_delete is not
        // 0.
        if (value.is_delete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.is_delete());
        }
        if (value.getRead_end_point() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRead_end_point());
        }
      }
    };
    this.__deletionAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is compared, so two Chapter objects with the same chapter_id delete
        // the same row.
        return "DELETE FROM `chapter` WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // A null chapter_id binds NULL, and chapter_id = NULL is never true in SQL, so no row is
        // deleted in that case.
        if (value.getChapter_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChapter_id());
        }
      }
    };
    this.__updateAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: fourteen for the SET list and one more for the WHERE clause.
        return "UPDATE OR ABORT `chapter` SET `chapter_id` = ?,`book_id` = ?,`chapter_audio_file_server_path` = ?,`chapter_no_of_minimum_lines` = ?,`chapter_summary` = ?,`chapter_title` = ?,`chapter_is_read` = ?,`chapter_is_shareable` = ?,`created_date` = ?,`updated_date` = ?,`audio_progress` = ?,`read_progress` = ?,`is_delete` = ?,`read_end_point` = ? WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chapter value) {
        // Same column order and null handling as the insert binding; a null chapter_id here plus a
        // null WHERE value means the update matches no row.
        if (value.getChapter_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getChapter_id());
        }
        if (value.getBook_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBook_id());
        }
        if (value.getChapter_audio_file_server_path() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapter_audio_file_server_path());
        }
        if (value.getChapter_no_of_minimum_lines() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapter_no_of_minimum_lines());
        }
        if (value.getChapter_summary() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapter_summary());
        }
        if (value.getChapter_title() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapter_title());
        }
        if (value.getChapter_is_read() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapter_is_read());
        }
        if (value.getChapter_is_shareable() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getChapter_is_shareable());
        }
        if (value.getCreated_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreated_date());
        }
        if (value.getUpdated_date() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdated_date());
        }
        if (value.getAudio_progress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAudio_progress());
        }
        if (value.getRead_progress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getRead_progress());
        }
        if (value.is_delete() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.is_delete());
        }
        if (value.getRead_end_point() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRead_end_point());
        }
        // The fifteenth parameter repeats chapter_id for the WHERE clause; because the SET list
        // writes the same id back, the row keeps its key.
        if (value.getChapter_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getChapter_id());
        }
      }
    };
    // In this and the following single-row statements the new value comes first and chapter_id
    // second, and the calling methods bind in exactly that order.
    this.__preparedStmtOfUpdateChapterReadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter SET read_progress = ? WHERE chapter_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChapterAudioProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter SET audio_progress = ? WHERE chapter_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChapterIsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter SET chapter_is_read = ? WHERE chapter_id = ?";
        return _query;
      }
    };
    // One progress value is written to both columns for every row of the given book, including
    // rows whose is_delete flag is set.
    this.__preparedStmtOfUpdateChapterAudioReadProgressByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter SET audio_progress = ?, read_progress = ? WHERE book_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChapterAudioReadProgressBychapterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter SET audio_progress = ?, read_progress = ? WHERE chapter_id = ?";
        return _query;
      }
    };
    // Overwrites only the read_end_point text of one chapter; the other columns stay as they are.
    this.__preparedStmtOfUpdateReadEndPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chapter SET read_end_point = ? WHERE chapter_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChapterById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chapter WHERE chapter_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows but leaves the table itself in place.
        final String _query = "DELETE FROM chapter";
        return _query;
      }
    };
  }

  /**
   * Runs the insert inside a transaction; setTransactionSuccessful is reached only when insert
   * does not throw, so a failure makes endTransaction roll back the write.
   */
  @Override
  public void insertChapter(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChapter.insert(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the Chapter's chapter_id; when no row matches, nothing changes and no
   * error is raised.
   */
  @Override
  public void deleteChapter(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChapter.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces every stored column of the matching row with the object's values, including nulls, so
   * fields left null on the object overwrite stored data with NULL.
   */
  @Override
  public void update(final Chapter chapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChapter.handle(chapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Parameters arrive as (chapter_id, read_progress) but are bound in SQL order; for example (7,
   * 40) runs UPDATE chapter SET read_progress = 40 WHERE chapter_id = 7.
   */
  @Override
  public void updateChapterReadProgress(final int chapter_id, final int read_progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterReadProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, read_progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapter_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the update throws.
      __preparedStmtOfUpdateChapterReadProgress.release(_stmt);
    }
  }

  /**
   * Same flow as updateChapterReadProgress but writes audio_progress; (7, 15) sets audio_progress
   * to 15 on chapter 7 and leaves read_progress alone.
   */
  @Override
  public void updateChapterAudioProgress(final int chapter_id, final int audio_progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterAudioProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, audio_progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapter_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChapterAudioProgress.release(_stmt);
    }
  }

  /**
   * Accepts a null flag and stores it as SQL NULL; getUpdatedReadChapterIds matches only the exact
   * text 'YES', so any other value, including null, keeps a chapter out of that list.
   */
  @Override
  public void updateChapterIsRead(final int chapter_id, final String chapter_is_read) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterIsRead.acquire();
    int _argIndex = 1;
    if (chapter_is_read == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chapter_is_read);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapter_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChapterIsRead.release(_stmt);
    }
  }

  /**
   * The single progress value is bound to both placeholders 1 and 2; for example (3, 0) sets
   * audio_progress and read_progress to 0 on every chapter with book_id 3.
   */
  @Override
  public void updateChapterAudioReadProgressByBookId(final int book_id, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterAudioReadProgressByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, book_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChapterAudioReadProgressByBookId.release(_stmt);
    }
  }

  /**
   * Same as the book-wide version, but placeholder 3 is a chapter_id, so at most the rows with
   * that id change.
   */
  @Override
  public void updateChapterAudioReadProgressBychapterId(final int chapter_id, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChapterAudioReadProgressBychapterId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, chapter_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChapterAudioReadProgressBychapterId.release(_stmt);
    }
  }

  /**
   * Unlike the other setters the text comes first and the id second, matching the SQL placeholder
   * order; a null read_endpoint clears the stored value.
   */
  @Override
  public void updateReadEndPoints(final String read_endpoint, final int chapter_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadEndPoints.acquire();
    int _argIndex = 1;
    if (read_endpoint == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, read_endpoint);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, chapter_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadEndPoints.release(_stmt);
    }
  }

  /**
   * Deletes the row outright rather than setting is_delete, so the chapter disappears from
   * getChapter as well as getAllChapters.
   */
  @Override
  public void deleteChapterById(final int chapter_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapterById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, chapter_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChapterById.release(_stmt);
    }
  }

  /**
   * No arguments are bound because the statement has no placeholders; the delete still runs in a
   * transaction so it either removes every row or none.
   */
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

  /**
   * Reads only the two progress columns for one book, by position: index 0 is read_progress and
   * index 1 is audio_progress, following the SELECT list; rows with is_delete set are included and
   * no matching rows give an empty list.
   */
  @Override
  public List<Chapter> getChapterProgress(final int book_id) {
    final String _sql = "SELECT read_progress, audio_progress FROM chapter WHERE book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizes the list to the row count up front, since every row becomes one element.
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        final Integer _tmpRead_progress;
        // The isNull check keeps a stored NULL as a null Integer, because getInt alone would
        // report it as 0.
        if (_cursor.isNull(0)) {
          _tmpRead_progress = null;
        } else {
          _tmpRead_progress = _cursor.getInt(0);
        }
        final Integer _tmpAudio_progress;
        if (_cursor.isNull(1)) {
          _tmpAudio_progress = null;
        } else {
          _tmpAudio_progress = _cursor.getInt(1);
        }
        // Builds a partial Chapter with every other field null; audio_progress goes in the
        // eleventh constructor slot and read_progress in the twelfth, the reverse of the SELECT
        // order.
        _item = new Chapter(null,null,null,null,null,null,null,null,null,null,_tmpAudio_progress,_tmpRead_progress,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the full rows of one book whose is_delete equals 0; rows with is_delete NULL are also
   * skipped, since NULL = 0 is not true in SQL.
   */
  @Override
  public List<Chapter> getAllChapters(final int book_id) {
    final String _sql = "SELECT * FROM chapter WHERE book_id = ? AND is_delete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, because SELECT * gives them
      // in table order; a missing column makes the lookup throw.
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfChapterAudioFileServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_audio_file_server_path");
      final int _cursorIndexOfChapterNoOfMinimumLines = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_no_of_minimum_lines");
      final int _cursorIndexOfChapterSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_summary");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
      final int _cursorIndexOfChapterIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_is_read");
      final int _cursorIndexOfChapterIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_is_shareable");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfAudioProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_progress");
      final int _cursorIndexOfReadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "read_progress");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfReadEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "read_end_point");
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      // Each row becomes one Chapter, with every column checked for NULL so a missing value stays
      // null rather than turning into 0 or an empty string.
      while(_cursor.moveToNext()) {
        final Chapter _item;
        final Integer _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpChapter_audio_file_server_path;
        if (_cursor.isNull(_cursorIndexOfChapterAudioFileServerPath)) {
          _tmpChapter_audio_file_server_path = null;
        } else {
          _tmpChapter_audio_file_server_path = _cursor.getString(_cursorIndexOfChapterAudioFileServerPath);
        }
        final String _tmpChapter_no_of_minimum_lines;
        if (_cursor.isNull(_cursorIndexOfChapterNoOfMinimumLines)) {
          _tmpChapter_no_of_minimum_lines = null;
        } else {
          _tmpChapter_no_of_minimum_lines = _cursor.getString(_cursorIndexOfChapterNoOfMinimumLines);
        }
        final String _tmpChapter_summary;
        if (_cursor.isNull(_cursorIndexOfChapterSummary)) {
          _tmpChapter_summary = null;
        } else {
          _tmpChapter_summary = _cursor.getString(_cursorIndexOfChapterSummary);
        }
        final String _tmpChapter_title;
        if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
          _tmpChapter_title = null;
        } else {
          _tmpChapter_title = _cursor.getString(_cursorIndexOfChapterTitle);
        }
        final String _tmpChapter_is_read;
        if (_cursor.isNull(_cursorIndexOfChapterIsRead)) {
          _tmpChapter_is_read = null;
        } else {
          _tmpChapter_is_read = _cursor.getString(_cursorIndexOfChapterIsRead);
        }
        final Integer _tmpChapter_is_shareable;
        if (_cursor.isNull(_cursorIndexOfChapterIsShareable)) {
          _tmpChapter_is_shareable = null;
        } else {
          _tmpChapter_is_shareable = _cursor.getInt(_cursorIndexOfChapterIsShareable);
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
        final Integer _tmpAudio_progress;
        if (_cursor.isNull(_cursorIndexOfAudioProgress)) {
          _tmpAudio_progress = null;
        } else {
          _tmpAudio_progress = _cursor.getInt(_cursorIndexOfAudioProgress);
        }
        final Integer _tmpRead_progress;
        if (_cursor.isNull(_cursorIndexOfReadProgress)) {
          _tmpRead_progress = null;
        } else {
          _tmpRead_progress = _cursor.getInt(_cursorIndexOfReadProgress);
        }
        final Integer _tmp_is_delete;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_is_delete = null;
        } else {
          _tmp_is_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        final String _tmpRead_end_point;
        if (_cursor.isNull(_cursorIndexOfReadEndPoint)) {
          _tmpRead_end_point = null;
        } else {
          _tmpRead_end_point = _cursor.getString(_cursorIndexOfReadEndPoint);
        }
        // Constructor arguments follow the same fourteen-column order used by the insert and
        // update bindings.
        _item = new Chapter(_tmpChapter_id,_tmpBook_id,_tmpChapter_audio_file_server_path,_tmpChapter_no_of_minimum_lines,_tmpChapter_summary,_tmpChapter_title,_tmpChapter_is_read,_tmpChapter_is_shareable,_tmpCreated_date,_tmpUpdated_date,_tmpAudio_progress,_tmpRead_progress,_tmp_is_delete,_tmpRead_end_point);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getAllChapters but keyed by chapter_id and without the is_delete filter,
   * so a flagged chapter is still returned; no match gives an empty list rather than null.
   */
  @Override
  public List<Chapter> getChapter(final int chapter_id) {
    final String _sql = "SELECT * FROM chapter WHERE chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapter_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfChapterAudioFileServerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_audio_file_server_path");
      final int _cursorIndexOfChapterNoOfMinimumLines = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_no_of_minimum_lines");
      final int _cursorIndexOfChapterSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_summary");
      final int _cursorIndexOfChapterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title");
      final int _cursorIndexOfChapterIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_is_read");
      final int _cursorIndexOfChapterIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_is_shareable");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfAudioProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_progress");
      final int _cursorIndexOfReadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "read_progress");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final int _cursorIndexOfReadEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "read_end_point");
      final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Chapter _item;
        final Integer _tmpChapter_id;
        if (_cursor.isNull(_cursorIndexOfChapterId)) {
          _tmpChapter_id = null;
        } else {
          _tmpChapter_id = _cursor.getInt(_cursorIndexOfChapterId);
        }
        final Integer _tmpBook_id;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBook_id = null;
        } else {
          _tmpBook_id = _cursor.getInt(_cursorIndexOfBookId);
        }
        final String _tmpChapter_audio_file_server_path;
        if (_cursor.isNull(_cursorIndexOfChapterAudioFileServerPath)) {
          _tmpChapter_audio_file_server_path = null;
        } else {
          _tmpChapter_audio_file_server_path = _cursor.getString(_cursorIndexOfChapterAudioFileServerPath);
        }
        final String _tmpChapter_no_of_minimum_lines;
        if (_cursor.isNull(_cursorIndexOfChapterNoOfMinimumLines)) {
          _tmpChapter_no_of_minimum_lines = null;
        } else {
          _tmpChapter_no_of_minimum_lines = _cursor.getString(_cursorIndexOfChapterNoOfMinimumLines);
        }
        final String _tmpChapter_summary;
        if (_cursor.isNull(_cursorIndexOfChapterSummary)) {
          _tmpChapter_summary = null;
        } else {
          _tmpChapter_summary = _cursor.getString(_cursorIndexOfChapterSummary);
        }
        final String _tmpChapter_title;
        if (_cursor.isNull(_cursorIndexOfChapterTitle)) {
          _tmpChapter_title = null;
        } else {
          _tmpChapter_title = _cursor.getString(_cursorIndexOfChapterTitle);
        }
        final String _tmpChapter_is_read;
        if (_cursor.isNull(_cursorIndexOfChapterIsRead)) {
          _tmpChapter_is_read = null;
        } else {
          _tmpChapter_is_read = _cursor.getString(_cursorIndexOfChapterIsRead);
        }
        final Integer _tmpChapter_is_shareable;
        if (_cursor.isNull(_cursorIndexOfChapterIsShareable)) {
          _tmpChapter_is_shareable = null;
        } else {
          _tmpChapter_is_shareable = _cursor.getInt(_cursorIndexOfChapterIsShareable);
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
        final Integer _tmpAudio_progress;
        if (_cursor.isNull(_cursorIndexOfAudioProgress)) {
          _tmpAudio_progress = null;
        } else {
          _tmpAudio_progress = _cursor.getInt(_cursorIndexOfAudioProgress);
        }
        final Integer _tmpRead_progress;
        if (_cursor.isNull(_cursorIndexOfReadProgress)) {
          _tmpRead_progress = null;
        } else {
          _tmpRead_progress = _cursor.getInt(_cursorIndexOfReadProgress);
        }
        final Integer _tmp_is_delete;
        if (_cursor.isNull(_cursorIndexOfIsDelete)) {
          _tmp_is_delete = null;
        } else {
          _tmp_is_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        }
        final String _tmpRead_end_point;
        if (_cursor.isNull(_cursorIndexOfReadEndPoint)) {
          _tmpRead_end_point = null;
        } else {
          _tmpRead_end_point = _cursor.getString(_cursorIndexOfReadEndPoint);
        }
        _item = new Chapter(_tmpChapter_id,_tmpBook_id,_tmpChapter_audio_file_server_path,_tmpChapter_no_of_minimum_lines,_tmpChapter_summary,_tmpChapter_title,_tmpChapter_is_read,_tmpChapter_is_shareable,_tmpCreated_date,_tmpUpdated_date,_tmpAudio_progress,_tmpRead_progress,_tmp_is_delete,_tmpRead_end_point);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects ids of chapters whose read flag is exactly 'YES' across all books, deleted-flagged
   * rows included; the comparison is case-sensitive under SQLite's default text collation, so a
   * stored 'yes' does not match.
   */
  @Override
  public List<Integer> getUpdatedReadChapterIds() {
    final String _sql = "SELECT chapter_id FROM chapter WHERE chapter_is_read = 'YES'";
    // Acquired with zero arguments because the filter value is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL chapter_id is added to the list as null rather than skipped.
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

  /**
   * Reads the first matching row only; the result is null both when no chapter has that id and
   * when its read_end_point is NULL, so callers cannot tell the two cases apart.
   */
  @Override
  public String getReadEndPointsByChapterId(final int chapterId) {
    final String _sql = "SELECT read_end_point FROM chapter WHERE chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here maps straight to Integer or String, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
