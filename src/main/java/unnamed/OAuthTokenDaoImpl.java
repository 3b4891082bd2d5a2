/*
 * Stores OAuth tokens keyed by ZUID and type. updateToken adds a row through an INSERT OR IGNORE
 * adapter, and insertToken rewrites the token, scopes and expiry of an existing row with a shared
 * UPDATE. deleteTokens drops every row for a ZUID, and findToken reads one row back. A row must
 * therefore exist, for example through updateToken, before insertToken can change it.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * DAO over the IAMOAuthTokens table. Every write calls __db.beginTransaction() first and __db.endTransaction() in finally, and
 * calls __db.setTransactionSuccessful() only if the statement before it did not throw.
 */
public final class OAuthTokenDaoImpl implements TokenDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR IGNORE skips a row that breaks a table constraint without raising an error, leaving
   * any existing row as it was.
   */
  private final EntityInsertionAdapter __insertAdapterOfOAuthToken;

  /**
   * Its statement deletes rows by token value. Only the entity's token is bound, so every row
   * sharing that token would be removed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOAuthToken;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByZuid;

  public OAuthTokenDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOAuthToken = new EntityInsertionAdapter(__db) {
      @Override
      public final String createQuery() {
        return "INSERT OR IGNORE INTO `IAMOAuthTokens`(`ZUID`,`token`,`scopes`,`expiry`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final OAuthToken entity = (OAuthToken) object;
        if (entity.zuid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.zuid);
        }
        if (entity.token == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.token);
        }
        if (entity.scopes == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.scopes);
        }
        statement.bindLong(4, entity.expiry);
        if (entity.type == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.type);
        }
      }
    };
    this.__updateAdapterOfOAuthToken = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public final String createQuery() {
        return "DELETE FROM `IAMOAuthTokens` WHERE `token` = ?";
      }

      @Override
      public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final OAuthToken entity = (OAuthToken) object;
        if (entity.token == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.token);
        }
      }
    };
    this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ? WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuid = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateToken(final OAuthToken token) {
    __db.beginTransaction();
    try {
      // If the insert is ignored because of a constraint conflict, the old row keeps its values
      // and no error reaches the caller.
      __insertAdapterOfOAuthToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertToken(final String zuid, final String scopes, final String type,
      final String token, final long expiry) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToken.acquire();
    __db.beginTransaction();
    try {
      // The placeholders run token, scopes, expiry, zuid, type, which is not the order of this
      // method's parameters. Each bind below therefore picks its argument by the SQL order.
      int _argIndex = 1;
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, token);
      }
      _argIndex = 2;
      if (scopes == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, scopes);
      }
      _argIndex = 3;
      // expiry is a primitive long, so it is always bound and never NULL.
      _stmt.bindLong(_argIndex, expiry);
      _argIndex = 4;
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      _argIndex = 5;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      // Changes only rows that match both ZUID and type; with no such row nothing is written and
      // no row is created.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release(_stmt) is paired with acquire() above. It sits in finally so it runs even when binding or
      // execution throws.
      __preparedStmtOfUpdateToken.release(_stmt);
    }
  }

  @Override
  public void deleteTokens(final String zuid) {
    // The shared DELETE is handed back in finally after endTransaction, so an exception while
    // binding still releases it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByZuid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null zuid binds NULL, which ZUID = ? never matches, so nothing is deleted.
      if (zuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zuid);
      }
      // Deletes all rows for this ZUID, whatever their type.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByZuid.release(_stmt);
    }
  }

  @Override
  public OAuthToken findToken(final String zuid, final String type) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either key is null, nothing matches and the method returns null.
    if (zuid == null) {
      // binds NULL
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zuid);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final Cursor _result = __db.query(_statement);
    try {
      final int _cursorIndexOfZuid = _result.getColumnIndexOrThrow("ZUID");
      final int _cursorIndexOfToken = _result.getColumnIndexOrThrow("token");
      final int _cursorIndexOfScopes = _result.getColumnIndexOrThrow("scopes");
      final int _cursorIndexOfExpiry = _result.getColumnIndexOrThrow("expiry");
      final int _cursorIndexOfType = _result.getColumnIndexOrThrow("type");
      final OAuthToken _result_1;
      // Only the first row is read; the result is null when no row matches both keys.
      if (_result.moveToFirst()) {
        _result_1 = new OAuthToken();
        _result_1.zuid = _result.getString(_cursorIndexOfZuid);
        _result_1.token = _result.getString(_cursorIndexOfToken);
        _result_1.scopes = _result.getString(_cursorIndexOfScopes);
        _result_1.expiry = _result.getLong(_cursorIndexOfExpiry);
        _result_1.type = _result.getString(_cursorIndexOfType);
      } else {
        _result_1 = null;
      }
      return _result_1;
    } finally {
      // The cursor and the query are released in finally even if a column lookup throws.
      _result.close();
      _statement.release();
    }
  }
}
