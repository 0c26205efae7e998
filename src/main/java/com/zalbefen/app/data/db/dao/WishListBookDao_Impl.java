/*
 * Implements WishListBookDao over the wishlist_book table, whose rows hold id, wish_book_id and
 * book_name. The constructor builds three reusable entity adapters (insert, delete, update) and
 * one shared statement that clears the table, all tied to the RoomDatabase passed in. Each write
 * method runs its adapter or statement inside its own transaction on that database. Reads build a
 * one-off RoomSQLiteQuery, walk the cursor, and release both cursor and query in a finally block.
 * Every method calls assertNotSuspendingTransaction before it touches the database.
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

import com.zalbefen.app.data.db.entities.WishListBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishListBookDao_Impl implements WishListBookDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WishListBook> __insertionAdapterOfWishListBook;

  private final EntityDeletionOrUpdateAdapter<WishListBook> __deletionAdapterOfWishListBook;

  private final EntityDeletionOrUpdateAdapter<WishListBook> __updateAdapterOfWishListBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public WishListBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWishListBook = new EntityInsertionAdapter<WishListBook>(__db) {
      @Override
      public String createQuery() {
        // If a row with the same key already exists, OR REPLACE removes it and writes this one
        // instead of failing. bind fills the three placeholders in column order.
        return "INSERT OR REPLACE INTO `wishlist_book` (`id`,`wish_book_id`,`book_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishListBook value) {
        // Each nullable field is bound as SQL NULL instead of being unboxed, so a null Integer or
        // String never throws here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getWish_book_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWish_book_id());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_name());
        }
      }
    };
    this.__deletionAdapterOfWishListBook = new EntityDeletionOrUpdateAdapter<WishListBook>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id. A null id binds NULL, and id = NULL matches no row, so
        // nothing is deleted.
        return "DELETE FROM `wishlist_book` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishListBook value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfWishListBook = new EntityDeletionOrUpdateAdapter<WishListBook>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder repeats the id for the WHERE clause, so the row keeps its id and
        // only its other columns change. OR ABORT makes a constraint violation fail the statement,
        // and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `wishlist_book` SET `id` = ?,`wish_book_id` = ?,`book_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WishListBook value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getWish_book_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWish_book_id());
        }
        if (value.getBook_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBook_name());
        }
        // This is the same value as parameter 1. For example, id 7 gives SET id = 7 … WHERE id =
        // 7. A null id matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // One compiled statement is reused across deleteTable calls. Each acquire must be paired with
    // a release.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM wishlist_book";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WishListBook wishListBook) {
    __db.assertNotSuspendingTransaction();
    // The commit happens only when setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWishListBook.insert(wishListBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WishListBook wishListBook) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and that count is discarded here. Deleting a
      // row that is not present is not an error.
      __deletionAdapterOfWishListBook.handle(wishListBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WishListBook wishListBook) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWishListBook.handle(wishListBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it is
    // returned to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause, so this removes every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<WishListBook> getAllFutureReads() {
    final String _sql = "SELECT * FROM wishlist_book";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWishBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_book_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      // The list is sized by the row count up front. An empty table yields an empty, non-null
      // list.
      final List<WishListBook> _result = new ArrayList<WishListBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WishListBook _item;
        final Integer _tmpId;
        // Each column is checked for NULL so that a missing value stays null rather than being
        // read as a number or string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpWish_book_id;
        if (_cursor.isNull(_cursorIndexOfWishBookId)) {
          _tmpWish_book_id = null;
        } else {
          _tmpWish_book_id = _cursor.getInt(_cursorIndexOfWishBookId);
        }
        final String _tmpBook_name;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBook_name = null;
        } else {
          _tmpBook_name = _cursor.getString(_cursorIndexOfBookName);
        }
        // The constructor arguments follow the column order id, wish_book_id, book_name.
        _item = new WishListBook(_tmpId,_tmpWish_book_id,_tmpBook_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are released even if a column lookup throws, for example when a
      // column is absent.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkIdPresentOrNot(final int wishlist_book_id) {
    final String _sql = "SELECT wish_book_id FROM wishlist_book where wish_book_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wishlist_book_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first matching row is read. If a row has wish_book_id 42, passing 42 returns 42;
      // if no row matches, the result is 0.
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

  // No type converters are needed, because every column maps directly to Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
