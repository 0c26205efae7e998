/*
 * Maps rows of the amrut_say table to AmrutSay objects and back for the AmrutSayDao interface, on
 * top of one Room database handle. Every write goes through an adapter or shared statement built
 * in the constructor and runs inside a begin, mark-successful, end transaction, so an exception
 * rolls the change back. Reads borrow a pooled RoomSQLiteQuery, bind any arguments, run it through
 * DBUtil.query, and turn the cursor into entities or a single int, returning cursor and query in
 * finally blocks. Two reads instead return LiveData that Room's invalidation tracker re-runs after
 * each committed change to amrut_say, so they keep their query until garbage collection. The
 * is_read column holds text flags: updateIsReadToYes stores 'YES', and the reads filter on 'YES'
 * or 'NO'.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalbefen.app.data.db.entities.AmrutSay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The methods that do not return LiveData run their SQL on the calling thread and block until
 * SQLite finishes, so they return only after the write is committed or the rows are read.
 */
public final class AmrutSayDao_Impl implements AmrutSayDao {
  /**
   * Owns the connection, the transactions and the invalidation tracker; every adapter and shared
   * statement below is bound to this same instance when it is built.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; as a shared statement it compiles its SQL once and
   * rebinds the entity's values on each insert.
   */
  private final EntityInsertionAdapter<AmrutSay> __insertionAdapterOfAmrutSay;

  /**
   * Deletes by amrut_say_id alone, so the other fields of the entity passed in play no part in
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<AmrutSay> __deletionAdapterOfAmrutSay;

  /**
   * Rewrites all sixteen columns of the row whose amrut_say_id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<AmrutSay> __updateAdapterOfAmrutSay;

  /**
   * Reusable compiled statement that flags one row as read; used only by updateIsReadToYes.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadToYes;

  /**
   * Reusable compiled statement that empties the table; used only by deleteTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  /**
   * Only builds the adapters and statements; their SQL is compiled on first acquire, when
   * createQuery is called.
   */
  public AmrutSayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmrutSay = new EntityInsertionAdapter<AmrutSay>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 16 follow this column list, and bind below must fill them in
        // the same order. OR REPLACE means that a new row clashing with a stored one on a primary
        // or unique key replaces it instead of raising an error, so inserting an item already
        // stored overwrites every column.
        return "INSERT OR REPLACE INTO `amrut_say` (`amrut_say_id`,`title`,`description`,`audio_link`,`image_link`,`text_link`,`video_link`,`is_read`,`created_date`,`updated_date`,`thumbnail_link`,`is_open`,`video_id`,`title_date`,`is_not_for_idea_selection`,`live_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmrutSay value) {
        // Each nullable getter gets its own null check so that a missing value is stored as SQL
        // NULL through bindNull; a present id is widened to a long, for example 42 becomes 42L.
        if (value.getAmrut_say_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAmrut_say_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getAudio_link() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_link());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_link());
        }
        if (value.getText_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText_link());
        }
        if (value.getVideo_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideo_link());
        }
        // is_read is stored as text, not as a number; the queries below compare it with 'YES' and
        // 'NO', so the text written here decides which of those reads find the row.
        if (value.is_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_read());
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
        if (value.getThumbnail_link() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail_link());
        }
        // is_open is also stored as text, bound with bindString like the links and dates.
        if (value.is_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_open());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideo_id());
        }
        if (value.getTitle_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle_date());
        }
        // Apart from the id, is_not_for_idea_selection is the one column bound as an integer; the
        // read paths get it back with getInt into an Integer.
        if (value.is_not_for_idea_selection() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_not_for_idea_selection());
        }
        // live_date is the column the list queries sort on and getCountAfterDate compares against,
        // so the text stored here drives their order and filtering.
        if (value.getLive_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLive_date());
        }
      }
    };
    // The same adapter type serves both delete and update; only the SQL and the bound positions
    // differ.
    this.__deletionAdapterOfAmrutSay = new EntityDeletionOrUpdateAdapter<AmrutSay>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so an entity with a null id binds NULL and, since a comparison
        // with NULL is never true in SQL, removes nothing.
        return "DELETE FROM `amrut_say` WHERE `amrut_say_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmrutSay value) {
        if (value.getAmrut_say_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAmrut_say_id());
        }
      }
    };
    this.__updateAdapterOfAmrutSay = new EntityDeletionOrUpdateAdapter<AmrutSay>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 16 set the columns and 17 selects the row. OR ABORT makes a constraint
        // violation throw, and that exception leaves update() before setTransactionSuccessful, so
        // the change is rolled back.
        return "UPDATE OR ABORT `amrut_say` SET `amrut_say_id` = ?,`title` = ?,`description` = ?,`audio_link` = ?,`image_link` = ?,`text_link` = ?,`video_link` = ?,`is_read` = ?,`created_date` = ?,`updated_date` = ?,`thumbnail_link` = ?,`is_open` = ?,`video_id` = ?,`title_date` = ?,`is_not_for_idea_selection` = ?,`live_date` = ? WHERE `amrut_say_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmrutSay value) {
        // Positions 1 to 16 mirror the insert binding exactly; any column added to the table needs
        // a matching bind in both adapters and in every reader below.
        if (value.getAmrut_say_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAmrut_say_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getAudio_link() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAudio_link());
        }
        if (value.getImage_link() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_link());
        }
        if (value.getText_link() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText_link());
        }
        if (value.getVideo_link() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideo_link());
        }
        if (value.is_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.is_read());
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
        if (value.getThumbnail_link() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail_link());
        }
        if (value.is_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.is_open());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVideo_id());
        }
        if (value.getTitle_date() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle_date());
        }
        if (value.is_not_for_idea_selection() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.is_not_for_idea_selection());
        }
        if (value.getLive_date() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLive_date());
        }
        // The id is bound a second time as the WHERE key, equal to the value set at position 1, so
        // this path never changes an id; a null id matches no row and the table stays unchanged.
        if (value.getAmrut_say_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getAmrut_say_id());
        }
      }
    };
    // One compiled copy is cached per statement; acquire hands out a fresh one only while the
    // cached one is held by another caller.
    this.__preparedStmtOfUpdateIsReadToYes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is the literal 'YES', so only the id needs binding; that text satisfies both
        // the exact 'YES' test in getReadTinyBooklet and the LIKE '%YES%' test in
        // checkIfBookIsRead.
        final String _query = "UPDATE amrut_say SET is_read = 'YES' WHERE amrut_say_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, while the table and its schema remain.
        final String _query = "DELETE FROM amrut_say";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AmrutSay amrutSay) {
    // Room's guard against running this blocking call while a suspending, coroutine-based
    // transaction is active on the database; it throws in that case instead of running the write.
    __db.assertNotSuspendingTransaction();
    // Even one statement runs inside an explicit transaction, so a failure rolls back and the row,
    // together with any refresh of LiveData queries on amrut_say, appears only once endTransaction
    // commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAmrutSay.insert(amrutSay);
      // Reached only when insert did not throw; without this mark endTransaction would roll the
      // new row back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise, so an exception never leaves the transaction open on this thread.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AmrutSay amrutSay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; its affected-row count is dropped, so
      // deleting an item that is not stored simply changes nothing.
      __deletionAdapterOfAmrutSay.handle(amrutSay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AmrutSay amrutSay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped here too; an entity whose id is not in the
      // table updates nothing and raises no error.
      __updateAdapterOfAmrutSay.handle(amrutSay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIsReadToYes(final int amrutSayId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a new one if another thread is holding it,
    // so concurrent callers never overwrite each other's bound id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadToYes.acquire();
    int _argIndex = 1;
    // The int argument widens to a long for binding, for example 7 becomes 7L.
    _stmt.bindLong(_argIndex, amrutSayId);
    __db.beginTransaction();
    try {
      // Changes only the row whose amrut_say_id equals the argument; an unknown id changes
      // nothing, and the count of changed rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and in every case, so the cached statement goes back for the
      // next call even when execution throws.
      __preparedStmtOfUpdateIsReadToYes.release(_stmt);
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // Takes the cached DELETE statement, which has no parameters to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // Once this commits, the LiveData queries of this class re-run against an empty table, and
      // both then emit null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<AmrutSay> getAmrutSayDetails() {
    // Rows come back sorted by live_date in descending order, following SQLite's comparison of the
    // stored values; SQLite sorts NULL below every value, so rows with a NULL live_date end up
    // last.
    final String _sql = "SELECT * FROM amrut_say ORDER BY live_date DESC";
    // Borrows a pooled query object sized for zero bind arguments; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as it is, without a copy, and null passes no cancellation
    // signal, so the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * takes its
      // column order from the table definition; a missing column throws IllegalArgumentException
      // here rather than letting a row be misread.
      final int _cursorIndexOfAmrutSayId = CursorUtil.getColumnIndexOrThrow(_cursor, "amrut_say_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_link");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final int _cursorIndexOfTextLink = CursorUtil.getColumnIndexOrThrow(_cursor, "text_link");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_link");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTitleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_date");
      final int _cursorIndexOfIsNotForIdeaSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_for_idea_selection");
      final int _cursorIndexOfLiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "live_date");
      // Sized from getCount so the list never regrows while filling; an empty table gives an empty
      // list, never null.
      final List<AmrutSay> _result = new ArrayList<AmrutSay>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final AmrutSay _item;
        final Integer _tmpAmrut_say_id;
        // Every column is read through an isNull check so that SQL NULL becomes a Java null, not
        // whatever getInt or getString would return for it; the id and is_not_for_idea_selection
        // use getInt, all other columns getString.
        if (_cursor.isNull(_cursorIndexOfAmrutSayId)) {
          _tmpAmrut_say_id = null;
        } else {
          _tmpAmrut_say_id = _cursor.getInt(_cursorIndexOfAmrutSayId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAudio_link;
        if (_cursor.isNull(_cursorIndexOfAudioLink)) {
          _tmpAudio_link = null;
        } else {
          _tmpAudio_link = _cursor.getString(_cursorIndexOfAudioLink);
        }
        final String _tmpImage_link;
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _tmpImage_link = null;
        } else {
          _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        }
        final String _tmpText_link;
        if (_cursor.isNull(_cursorIndexOfTextLink)) {
          _tmpText_link = null;
        } else {
          _tmpText_link = _cursor.getString(_cursorIndexOfTextLink);
        }
        final String _tmpVideo_link;
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _tmpVideo_link = null;
        } else {
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
        }
        final String _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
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
        final String _tmpThumbnail_link;
        if (_cursor.isNull(_cursorIndexOfThumbnailLink)) {
          _tmpThumbnail_link = null;
        } else {
          _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        }
        final String _tmpIs_open;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmpIs_open = null;
        } else {
          _tmpIs_open = _cursor.getString(_cursorIndexOfIsOpen);
        }
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpTitle_date;
        if (_cursor.isNull(_cursorIndexOfTitleDate)) {
          _tmpTitle_date = null;
        } else {
          _tmpTitle_date = _cursor.getString(_cursorIndexOfTitleDate);
        }
        final Integer _tmpIs_not_for_idea_selection;
        if (_cursor.isNull(_cursorIndexOfIsNotForIdeaSelection)) {
          _tmpIs_not_for_idea_selection = null;
        } else {
          _tmpIs_not_for_idea_selection = _cursor.getInt(_cursorIndexOfIsNotForIdeaSelection);
        }
        final String _tmpLive_date;
        if (_cursor.isNull(_cursorIndexOfLiveDate)) {
          _tmpLive_date = null;
        } else {
          _tmpLive_date = _cursor.getString(_cursorIndexOfLiveDate);
        }
        // The sixteen values are passed by position in the same order as the insert column list,
        // so the order of this call must follow AmrutSay's constructor parameters.
        _item = new AmrutSay(_tmpAmrut_say_id,_tmpTitle,_tmpDescription,_tmpAudio_link,_tmpImage_link,_tmpText_link,_tmpVideo_link,_tmpIs_read,_tmpCreated_date,_tmpUpdated_date,_tmpThumbnail_link,_tmpIs_open,_tmpVideo_id,_tmpTitle_date,_tmpIs_not_for_idea_selection,_tmpLive_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query frees both even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxAmrutSayDetailsId() {
    // MAX is an aggregate, so SQLite returns exactly one row even on an empty table; that row then
    // holds NULL.
    final String _sql = "SELECT Max(amrut_say_id) FROM amrut_say";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Because of that single row, the 0 fallback covers only a cursor with no rows; for an empty
      // table the value comes from getInt on a NULL column, which the cursor implementation
      // decides.
      if(_cursor.moveToFirst()) {
        // With ids 3, 8 and 5 stored, this reads 8.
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

  @Override
  public LiveData<Integer> getLastUnreadAmrutDeatilSayId() {
    // LIKE '%NO%' matches any is_read text containing NO anywhere, and SQLite's LIKE ignores ASCII
    // case, so 'no' matches too. The query has no ORDER BY, so which matching id comes back first
    // is left to SQLite.
    final String _sql = "SELECT amrut_say_id FROM amrut_say WHERE is_read LIKE '%NO%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the amrut_say table, and false means the query runs outside a
    // transaction. Room runs call() on a background executor when the LiveData becomes active and
    // again after each committed change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"amrut_say"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs on Room's executor each time the table is invalidated, reusing the same statement
        // object for every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Emits the first id found, or null when no row matches; a row was found but the value
          // is still null only if its stored id is NULL.
          if(_cursor.moveToFirst()) {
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
          // Only the cursor is closed after each run; the statement stays acquired for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because every
        // re-run of call() needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> updateTinyBookletIsOpenStatus(final int amrutSay_id) {
    // It only reads: it selects the very id it was given, so the LiveData emits that id while the
    // row exists and null while it does not.
    final String _sql = "SELECT amrut_say_id FROM amrut_say WHERE amrut_say_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, on the caller's thread; every re-run of call() reuses this binding, so the
    // observed id stays fixed for the lifetime of the LiveData.
    _statement.bindLong(_argIndex, amrutSay_id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"amrut_say"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Example: observing id 12 emits 12 while that row is stored; after deleteTable commits,
          // the next run emits null.
          if(_cursor.moveToFirst()) {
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
        // Same deferred release as in the other LiveData query, for the same reason.
        _statement.release();
      }
    });
  }

  @Override
  public AmrutSay getTinyBookletById(final int amrutSay_id) {
    // Can match only rows with this id, and only the first row returned is mapped.
    final String _sql = "SELECT * FROM amrut_say WHERE amrut_say_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder receives the id widened to a long.
    _statement.bindLong(_argIndex, amrutSay_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmrutSayId = CursorUtil.getColumnIndexOrThrow(_cursor, "amrut_say_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_link");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final int _cursorIndexOfTextLink = CursorUtil.getColumnIndexOrThrow(_cursor, "text_link");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_link");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTitleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_date");
      final int _cursorIndexOfIsNotForIdeaSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_for_idea_selection");
      final int _cursorIndexOfLiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "live_date");
      final AmrutSay _result;
      // moveToFirst returns false when no row matches, and the method then returns null, so
      // callers need to handle an item that is not stored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpAmrut_say_id;
        if (_cursor.isNull(_cursorIndexOfAmrutSayId)) {
          _tmpAmrut_say_id = null;
        } else {
          _tmpAmrut_say_id = _cursor.getInt(_cursorIndexOfAmrutSayId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAudio_link;
        if (_cursor.isNull(_cursorIndexOfAudioLink)) {
          _tmpAudio_link = null;
        } else {
          _tmpAudio_link = _cursor.getString(_cursorIndexOfAudioLink);
        }
        final String _tmpImage_link;
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _tmpImage_link = null;
        } else {
          _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        }
        final String _tmpText_link;
        if (_cursor.isNull(_cursorIndexOfTextLink)) {
          _tmpText_link = null;
        } else {
          _tmpText_link = _cursor.getString(_cursorIndexOfTextLink);
        }
        final String _tmpVideo_link;
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _tmpVideo_link = null;
        } else {
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
        }
        final String _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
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
        final String _tmpThumbnail_link;
        if (_cursor.isNull(_cursorIndexOfThumbnailLink)) {
          _tmpThumbnail_link = null;
        } else {
          _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        }
        final String _tmpIs_open;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmpIs_open = null;
        } else {
          _tmpIs_open = _cursor.getString(_cursorIndexOfIsOpen);
        }
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpTitle_date;
        if (_cursor.isNull(_cursorIndexOfTitleDate)) {
          _tmpTitle_date = null;
        } else {
          _tmpTitle_date = _cursor.getString(_cursorIndexOfTitleDate);
        }
        final Integer _tmpIs_not_for_idea_selection;
        if (_cursor.isNull(_cursorIndexOfIsNotForIdeaSelection)) {
          _tmpIs_not_for_idea_selection = null;
        } else {
          _tmpIs_not_for_idea_selection = _cursor.getInt(_cursorIndexOfIsNotForIdeaSelection);
        }
        final String _tmpLive_date;
        if (_cursor.isNull(_cursorIndexOfLiveDate)) {
          _tmpLive_date = null;
        } else {
          _tmpLive_date = _cursor.getString(_cursorIndexOfLiveDate);
        }
        // Built from the first row alone; any further row with the same id would be ignored.
        _result = new AmrutSay(_tmpAmrut_say_id,_tmpTitle,_tmpDescription,_tmpAudio_link,_tmpImage_link,_tmpText_link,_tmpVideo_link,_tmpIs_read,_tmpCreated_date,_tmpUpdated_date,_tmpThumbnail_link,_tmpIs_open,_tmpVideo_id,_tmpTitle_date,_tmpIs_not_for_idea_selection,_tmpLive_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastUnreadAmrutSayDetailId() {
    // An exact match on 'NO', unlike the LIKE filter in getLastUnreadAmrutDeatilSayId; ascending
    // id with LIMIT 1 picks the smallest unread id. Example: unread ids 9, 4 and 6 give 4.
    final String _sql = "SELECT amrut_say_id FROM amrut_say WHERE is_read = 'NO' ORDER BY amrut_say_id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // With no unread row the result is 0, the same value a stored id of 0 would give.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountAfterDate(final String date) {
    // COUNT(*) always yields one row, so the result is the count itself, 0 when no row qualifies.
    // SQLite compares each stored live_date with the bound text using its own comparison rules.
    final String _sql = "SELECT COUNT(*) FROM amrut_say WHERE live_date > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL; a comparison with NULL is never true, so the count is then 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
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

  @Override
  public List<AmrutSay> getTinyBookletByDate(final String date) {
    // Uses the same filter as getCountAfterDate, so for one date argument the list length equals
    // that count when no write happens between the two calls; the newest live_date comes first.
    final String _sql = "SELECT * FROM amrut_say WHERE live_date > ? ORDER BY live_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, the comparison matches nothing, and the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmrutSayId = CursorUtil.getColumnIndexOrThrow(_cursor, "amrut_say_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_link");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final int _cursorIndexOfTextLink = CursorUtil.getColumnIndexOrThrow(_cursor, "text_link");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_link");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTitleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_date");
      final int _cursorIndexOfIsNotForIdeaSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_for_idea_selection");
      final int _cursorIndexOfLiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "live_date");
      // From here on, rows are mapped exactly as in getAmrutSayDetails, one AmrutSay per row.
      final List<AmrutSay> _result = new ArrayList<AmrutSay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmrutSay _item;
        final Integer _tmpAmrut_say_id;
        if (_cursor.isNull(_cursorIndexOfAmrutSayId)) {
          _tmpAmrut_say_id = null;
        } else {
          _tmpAmrut_say_id = _cursor.getInt(_cursorIndexOfAmrutSayId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAudio_link;
        if (_cursor.isNull(_cursorIndexOfAudioLink)) {
          _tmpAudio_link = null;
        } else {
          _tmpAudio_link = _cursor.getString(_cursorIndexOfAudioLink);
        }
        final String _tmpImage_link;
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _tmpImage_link = null;
        } else {
          _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        }
        final String _tmpText_link;
        if (_cursor.isNull(_cursorIndexOfTextLink)) {
          _tmpText_link = null;
        } else {
          _tmpText_link = _cursor.getString(_cursorIndexOfTextLink);
        }
        final String _tmpVideo_link;
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _tmpVideo_link = null;
        } else {
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
        }
        final String _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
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
        final String _tmpThumbnail_link;
        if (_cursor.isNull(_cursorIndexOfThumbnailLink)) {
          _tmpThumbnail_link = null;
        } else {
          _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        }
        final String _tmpIs_open;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmpIs_open = null;
        } else {
          _tmpIs_open = _cursor.getString(_cursorIndexOfIsOpen);
        }
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpTitle_date;
        if (_cursor.isNull(_cursorIndexOfTitleDate)) {
          _tmpTitle_date = null;
        } else {
          _tmpTitle_date = _cursor.getString(_cursorIndexOfTitleDate);
        }
        final Integer _tmpIs_not_for_idea_selection;
        if (_cursor.isNull(_cursorIndexOfIsNotForIdeaSelection)) {
          _tmpIs_not_for_idea_selection = null;
        } else {
          _tmpIs_not_for_idea_selection = _cursor.getInt(_cursorIndexOfIsNotForIdeaSelection);
        }
        final String _tmpLive_date;
        if (_cursor.isNull(_cursorIndexOfLiveDate)) {
          _tmpLive_date = null;
        } else {
          _tmpLive_date = _cursor.getString(_cursorIndexOfLiveDate);
        }
        // Same positional constructor call as the other readers, in insert column order.
        _item = new AmrutSay(_tmpAmrut_say_id,_tmpTitle,_tmpDescription,_tmpAudio_link,_tmpImage_link,_tmpText_link,_tmpVideo_link,_tmpIs_read,_tmpCreated_date,_tmpUpdated_date,_tmpThumbnail_link,_tmpIs_open,_tmpVideo_id,_tmpTitle_date,_tmpIs_not_for_idea_selection,_tmpLive_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AmrutSay> getUnreadTinyBooklet() {
    // An exact match on 'NO': a row whose is_read is NULL or any other text appears neither in
    // this list nor in getReadTinyBooklet's.
    final String _sql = "SELECT * FROM amrut_say WHERE is_read = 'NO' ORDER BY live_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmrutSayId = CursorUtil.getColumnIndexOrThrow(_cursor, "amrut_say_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_link");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final int _cursorIndexOfTextLink = CursorUtil.getColumnIndexOrThrow(_cursor, "text_link");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_link");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTitleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_date");
      final int _cursorIndexOfIsNotForIdeaSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_for_idea_selection");
      final int _cursorIndexOfLiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "live_date");
      // An empty list, not null, when no row has is_read equal to 'NO'.
      final List<AmrutSay> _result = new ArrayList<AmrutSay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmrutSay _item;
        final Integer _tmpAmrut_say_id;
        if (_cursor.isNull(_cursorIndexOfAmrutSayId)) {
          _tmpAmrut_say_id = null;
        } else {
          _tmpAmrut_say_id = _cursor.getInt(_cursorIndexOfAmrutSayId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAudio_link;
        if (_cursor.isNull(_cursorIndexOfAudioLink)) {
          _tmpAudio_link = null;
        } else {
          _tmpAudio_link = _cursor.getString(_cursorIndexOfAudioLink);
        }
        final String _tmpImage_link;
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _tmpImage_link = null;
        } else {
          _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        }
        final String _tmpText_link;
        if (_cursor.isNull(_cursorIndexOfTextLink)) {
          _tmpText_link = null;
        } else {
          _tmpText_link = _cursor.getString(_cursorIndexOfTextLink);
        }
        final String _tmpVideo_link;
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _tmpVideo_link = null;
        } else {
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
        }
        final String _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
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
        final String _tmpThumbnail_link;
        if (_cursor.isNull(_cursorIndexOfThumbnailLink)) {
          _tmpThumbnail_link = null;
        } else {
          _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        }
        final String _tmpIs_open;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmpIs_open = null;
        } else {
          _tmpIs_open = _cursor.getString(_cursorIndexOfIsOpen);
        }
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpTitle_date;
        if (_cursor.isNull(_cursorIndexOfTitleDate)) {
          _tmpTitle_date = null;
        } else {
          _tmpTitle_date = _cursor.getString(_cursorIndexOfTitleDate);
        }
        final Integer _tmpIs_not_for_idea_selection;
        if (_cursor.isNull(_cursorIndexOfIsNotForIdeaSelection)) {
          _tmpIs_not_for_idea_selection = null;
        } else {
          _tmpIs_not_for_idea_selection = _cursor.getInt(_cursorIndexOfIsNotForIdeaSelection);
        }
        final String _tmpLive_date;
        if (_cursor.isNull(_cursorIndexOfLiveDate)) {
          _tmpLive_date = null;
        } else {
          _tmpLive_date = _cursor.getString(_cursorIndexOfLiveDate);
        }
        // Each item keeps is_read exactly as stored, which is 'NO' for every row in this list.
        _item = new AmrutSay(_tmpAmrut_say_id,_tmpTitle,_tmpDescription,_tmpAudio_link,_tmpImage_link,_tmpText_link,_tmpVideo_link,_tmpIs_read,_tmpCreated_date,_tmpUpdated_date,_tmpThumbnail_link,_tmpIs_open,_tmpVideo_id,_tmpTitle_date,_tmpIs_not_for_idea_selection,_tmpLive_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AmrutSay> getReadTinyBooklet() {
    // An exact match on 'YES', the value updateIsReadToYes writes; sorted by live_date like the
    // other list queries.
    final String _sql = "SELECT * FROM amrut_say WHERE is_read = 'YES' ORDER BY live_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAmrutSayId = CursorUtil.getColumnIndexOrThrow(_cursor, "amrut_say_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAudioLink = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_link");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image_link");
      final int _cursorIndexOfTextLink = CursorUtil.getColumnIndexOrThrow(_cursor, "text_link");
      final int _cursorIndexOfVideoLink = CursorUtil.getColumnIndexOrThrow(_cursor, "video_link");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfThumbnailLink = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_link");
      final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_open");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfTitleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "title_date");
      final int _cursorIndexOfIsNotForIdeaSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "is_not_for_idea_selection");
      final int _cursorIndexOfLiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "live_date");
      // Column lookup and row mapping repeat the other readers; a change to the table's columns
      // needs the same change in all five methods that build AmrutSay objects.
      final List<AmrutSay> _result = new ArrayList<AmrutSay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AmrutSay _item;
        final Integer _tmpAmrut_say_id;
        if (_cursor.isNull(_cursorIndexOfAmrutSayId)) {
          _tmpAmrut_say_id = null;
        } else {
          _tmpAmrut_say_id = _cursor.getInt(_cursorIndexOfAmrutSayId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAudio_link;
        if (_cursor.isNull(_cursorIndexOfAudioLink)) {
          _tmpAudio_link = null;
        } else {
          _tmpAudio_link = _cursor.getString(_cursorIndexOfAudioLink);
        }
        final String _tmpImage_link;
        if (_cursor.isNull(_cursorIndexOfImageLink)) {
          _tmpImage_link = null;
        } else {
          _tmpImage_link = _cursor.getString(_cursorIndexOfImageLink);
        }
        final String _tmpText_link;
        if (_cursor.isNull(_cursorIndexOfTextLink)) {
          _tmpText_link = null;
        } else {
          _tmpText_link = _cursor.getString(_cursorIndexOfTextLink);
        }
        final String _tmpVideo_link;
        if (_cursor.isNull(_cursorIndexOfVideoLink)) {
          _tmpVideo_link = null;
        } else {
          _tmpVideo_link = _cursor.getString(_cursorIndexOfVideoLink);
        }
        final String _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getString(_cursorIndexOfIsRead);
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
        final String _tmpThumbnail_link;
        if (_cursor.isNull(_cursorIndexOfThumbnailLink)) {
          _tmpThumbnail_link = null;
        } else {
          _tmpThumbnail_link = _cursor.getString(_cursorIndexOfThumbnailLink);
        }
        final String _tmpIs_open;
        if (_cursor.isNull(_cursorIndexOfIsOpen)) {
          _tmpIs_open = null;
        } else {
          _tmpIs_open = _cursor.getString(_cursorIndexOfIsOpen);
        }
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpTitle_date;
        if (_cursor.isNull(_cursorIndexOfTitleDate)) {
          _tmpTitle_date = null;
        } else {
          _tmpTitle_date = _cursor.getString(_cursorIndexOfTitleDate);
        }
        final Integer _tmpIs_not_for_idea_selection;
        if (_cursor.isNull(_cursorIndexOfIsNotForIdeaSelection)) {
          _tmpIs_not_for_idea_selection = null;
        } else {
          _tmpIs_not_for_idea_selection = _cursor.getInt(_cursorIndexOfIsNotForIdeaSelection);
        }
        final String _tmpLive_date;
        if (_cursor.isNull(_cursorIndexOfLiveDate)) {
          _tmpLive_date = null;
        } else {
          _tmpLive_date = _cursor.getString(_cursorIndexOfLiveDate);
        }
        // Built in insert column order, like every other reader.
        _item = new AmrutSay(_tmpAmrut_say_id,_tmpTitle,_tmpDescription,_tmpAudio_link,_tmpImage_link,_tmpText_link,_tmpVideo_link,_tmpIs_read,_tmpCreated_date,_tmpUpdated_date,_tmpThumbnail_link,_tmpIs_open,_tmpVideo_id,_tmpTitle_date,_tmpIs_not_for_idea_selection,_tmpLive_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkIfBookIsRead(final int bookId) {
    // LIKE '%YES%' matches any is_read text containing YES in any ASCII case, a looser test than
    // the exact 'YES' in getReadTinyBooklet. The result is the id itself when the row counts as
    // read and 0 otherwise, so callers test it against 0; a book with id 0 gives 0 either way.
    final String _sql = "SELECT amrut_say_id FROM amrut_say WHERE is_read LIKE '%YES%' AND amrut_say_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The book id widens to a long for the single placeholder.
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Example: book 15 with is_read 'YES' returns 15; with 'NO' the cursor is empty and 0
        // comes back.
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
   * Empty because every column maps to a String or an Integer that SQLite stores directly, so Room
   * needs no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
