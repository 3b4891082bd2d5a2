/*
 * Maps AppUser objects to and from APPUSER rows. The constructor prepares four write statements
 * against the given database: an insert, an update keyed on ZUID, and two deletes. The methods run
 * those statements or build ad-hoc SELECTs. Reads copy each cursor row into a new AppUser column
 * by column, and always close the cursor and release the query in finally. Each delete acquires
 * its shared statement at the start of the call and releases it in finally.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the APPUSER table. Writes follow the same beginTransaction(), setTransactionSuccessful() and finally endTransaction() order as the token
 * DAO.
 */
public final class AppUserDaoImpl implements AppUserDao {
  /**
   * Database that supplies the transactions, the cursors and the compiled statements below.
   */
  private final RoomDatabase __db;

  /**
   * Binds the eight AppUser fields, in column order, into an INSERT OR ABORT. A row that breaks a
   * table constraint makes the insert throw, and insert() then ends the transaction without
   * marking it successful.
   */
  private final EntityInsertionAdapter __insertAdapterOfAppUser;

  /**
   * Rewrites every column of the row whose ZUID equals the entity's own zuid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppUser;

  /**
   * Compiled once and shared; each use pairs acquire() with release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByZuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLoggedIn;

  public AppUserDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAppUser = new EntityInsertionAdapter(__db) {
      @Override
      public final String createQuery() {
        return "INSERT OR ABORT INTO `APPUSER`(`ZUID`,`EMAIL`,`DISPLAYNAME`,`ONEAUTHLOGGEDIN`,`LOCATION`,`PHOTO`,`CURR_SCOPES`,`BASE_URL`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final AppUser entity = (AppUser) object;
        // Each nullable field gets bindNull when null. Strings use bindString and photo uses
        // bindBlob, and each index must match the column's position in createQuery's list.
        if (entity.zuid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.zuid);
        }
        if (entity.email == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.email);
        }
        if (entity.displayName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.displayName);
        }
        // oneAuthLoggedIn is a primitive, so it is always bound and never NULL; the queries below
        // treat 1 as the logged-in marker.
        statement.bindLong(4, entity.oneAuthLoggedIn);
        if (entity.location == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.location);
        }
        if (entity.photo == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, entity.photo);
        }
        if (entity.currScopes == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.currScopes);
        }
        if (entity.baseUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.baseUrl);
        }
      }
    };
    this.__updateAdapterOfAppUser = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public final String createQuery() {
        return "UPDATE OR ABORT `APPUSER` SET `ZUID` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`ONEAUTHLOGGEDIN` = ?,`LOCATION` = ?,`PHOTO` = ?,`CURR_SCOPES` = ?,`BASE_URL` = ? WHERE `ZUID` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final AppUser entity = (AppUser) object;
        if (entity.zuid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.zuid);
        }
        if (entity.email == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.email);
        }
        if (entity.displayName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.displayName);
        }
        statement.bindLong(4, entity.oneAuthLoggedIn);
        if (entity.location == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.location);
        }
        if (entity.photo == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, entity.photo);
        }
        if (entity.currScopes == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.currScopes);
        }
        if (entity.baseUrl == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.baseUrl);
        }
        // The zuid is bound twice, as the new ZUID and as the WHERE key. An update can therefore
        // only rewrite the row it already matches and cannot change a user's ZUID. A null zuid
        // matches no row, since ZUID = NULL is never true in SQL.
        if (entity.zuid == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.zuid);
        }
      }
    };
    this.__preparedStmtOfDeleteByZuid = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM APPUSER WHERE ZUID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLoggedIn = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        // Removes every row flagged 1, not just one, so if several rows carry the flag all of them
        // go.
        final String _query = "DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AppUser user) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertAdapterOfAppUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppUser user) {
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed, which is discarded; it is 0 when no row has
      // this zuid, and no error is raised.
      __updateAdapterOfAppUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByZuid(final String zuid) {
    // The shared statement is handed back in finally, only after endTransaction has closed the
    // transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByZuid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // ZUID = NULL is never true in SQL, so a null zuid binds NULL and deletes nothing.
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByZuid.release(_stmt);
    }
  }

  @Override
  public void deleteLoggedIn() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoggedIn.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoggedIn.release(_stmt);
    }
  }

  @Override
  public List<AppUser> getAll() {
    // DESC puts flag 1 before 0: rows flagged 0, 1, 0 come back with the 1 row first. Order among
    // rows with equal flags is left to SQLite.
    final String _sql = "SELECT * FROM APPUSER ORDER BY ONEAUTHLOGGEDIN DESC";
    // The 0 is the number of bind arguments; this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    try {
      // Column indices are looked up once by name before iterating; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfZuid = _result.getColumnIndexOrThrow("ZUID");
      final int _cursorIndexOfEmail = _result.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfDisplayName = _result.getColumnIndexOrThrow("DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = _result.getColumnIndexOrThrow("ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = _result.getColumnIndexOrThrow("LOCATION");
      final int _cursorIndexOfPhoto = _result.getColumnIndexOrThrow("PHOTO");
      final int _cursorIndexOfCurrScopes = _result.getColumnIndexOrThrow("CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = _result.getColumnIndexOrThrow("BASE_URL");
      // Sized to the cursor's row count; an empty table gives an empty list, never null.
      final List<AppUser> _result_1 = new ArrayList<AppUser>(_result.getCount());
      while(_result.moveToNext()) {
        final AppUser _item;
        _item = new AppUser();
        _item.zuid = _result.getString(_cursorIndexOfZuid);
        _item.email = _result.getString(_cursorIndexOfEmail);
        _item.displayName = _result.getString(_cursorIndexOfDisplayName);
        _item.oneAuthLoggedIn = _result.getInt(_cursorIndexOfOneAuthLoggedIn);
        _item.location = _result.getString(_cursorIndexOfLocation);
        _item.photo = _result.getBlob(_cursorIndexOfPhoto);
        _item.currScopes = _result.getString(_cursorIndexOfCurrScopes);
        _item.baseUrl = _result.getString(_cursorIndexOfBaseUrl);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading a row
      // throws.
      _result.close();
      _statement.release();
    }
  }

  @Override
  public AppUser getLoggedIn() {
    // There is no ORDER BY, so if several rows carry flag 1, moveToFirst takes whichever one
    // SQLite returns first.
    final String _sql = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    try {
      final int _cursorIndexOfZuid = _result.getColumnIndexOrThrow("ZUID");
      final int _cursorIndexOfEmail = _result.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfDisplayName = _result.getColumnIndexOrThrow("DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = _result.getColumnIndexOrThrow("ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = _result.getColumnIndexOrThrow("LOCATION");
      final int _cursorIndexOfPhoto = _result.getColumnIndexOrThrow("PHOTO");
      final int _cursorIndexOfCurrScopes = _result.getColumnIndexOrThrow("CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = _result.getColumnIndexOrThrow("BASE_URL");
      final AppUser _result_1;
      // No matching row gives null rather than an exception, so callers must check the result.
      if (_result.moveToFirst()) {
        _result_1 = new AppUser();
        _result_1.zuid = _result.getString(_cursorIndexOfZuid);
        _result_1.email = _result.getString(_cursorIndexOfEmail);
        _result_1.displayName = _result.getString(_cursorIndexOfDisplayName);
        _result_1.oneAuthLoggedIn = _result.getInt(_cursorIndexOfOneAuthLoggedIn);
        _result_1.location = _result.getString(_cursorIndexOfLocation);
        _result_1.photo = _result.getBlob(_cursorIndexOfPhoto);
        _result_1.currScopes = _result.getString(_cursorIndexOfCurrScopes);
        _result_1.baseUrl = _result.getString(_cursorIndexOfBaseUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      _result.close();
      _statement.release();
    }
  }

  @Override
  public AppUser getByZuid(final String zuid) {
    final String _sql = "SELECT * FROM APPUSER WHERE ZUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null zuid binds NULL, which ZUID = ? never matches, so the method returns null.
    if (zuid == null) {
      // binds NULL
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    final Cursor _result = __db.query(_statement);
    try {
      final int _cursorIndexOfZuid = _result.getColumnIndexOrThrow("ZUID");
      final int _cursorIndexOfEmail = _result.getColumnIndexOrThrow("EMAIL");
      final int _cursorIndexOfDisplayName = _result.getColumnIndexOrThrow("DISPLAYNAME");
      final int _cursorIndexOfOneAuthLoggedIn = _result.getColumnIndexOrThrow("ONEAUTHLOGGEDIN");
      final int _cursorIndexOfLocation = _result.getColumnIndexOrThrow("LOCATION");
      final int _cursorIndexOfPhoto = _result.getColumnIndexOrThrow("PHOTO");
      final int _cursorIndexOfCurrScopes = _result.getColumnIndexOrThrow("CURR_SCOPES");
      final int _cursorIndexOfBaseUrl = _result.getColumnIndexOrThrow("BASE_URL");
      final AppUser _result_1;
      // Only the first row is read; any further rows with the same ZUID are ignored.
      if (_result.moveToFirst()) {
        _result_1 = new AppUser();
        _result_1.zuid = _result.getString(_cursorIndexOfZuid);
        _result_1.email = _result.getString(_cursorIndexOfEmail);
        _result_1.displayName = _result.getString(_cursorIndexOfDisplayName);
        _result_1.oneAuthLoggedIn = _result.getInt(_cursorIndexOfOneAuthLoggedIn);
        _result_1.location = _result.getString(_cursorIndexOfLocation);
        _result_1.photo = _result.getBlob(_cursorIndexOfPhoto);
        _result_1.currScopes = _result.getString(_cursorIndexOfCurrScopes);
        _result_1.baseUrl = _result.getString(_cursorIndexOfBaseUrl);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      _result.close();
      _statement.release();
    }
  }
}
