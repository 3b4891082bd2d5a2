package unnamed;

import android.database.Cursor;

/**
 * DAO over the IAMOAuthTokens table. Every write calls __db.c() first and __db.d() in finally, and
 * calls __db.e() only if the statement before it did not throw.
 */
public final class OAuthTokenDaoImpl implements TokenDao {
  private final pd __db;

  private final pa __insertAdapterOfOAuthToken;

  private final oz __updateAdapterOfOAuthToken;

  private final ph __preparedStmtOfUpdateToken;

  private final ph __preparedStmtOfDeleteByZuid;

  public OAuthTokenDaoImpl(final pd __db) {
    this.__db = __db;
    this.__insertAdapterOfOAuthToken = new pa(__db) {
      @Override
      public final String a() {
        // OR IGNORE: if a row breaks a uniqueness constraint, SQLite skips it with no error and
        // keeps the existing row with its old values.
        return "INSERT OR IGNORE INTO `IAMOAuthTokens`(`ZUID`,`token`,`scopes`,`expiry`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public final void a(final pp statement, final Object object) {
        final OAuthToken entity = (OAuthToken) object;
        if (entity.zuid == null) {
          statement.a(1);
        } else {
          statement.a(1, entity.zuid);
        }
        if (entity.token == null) {
          statement.a(2);
        } else {
          statement.a(2, entity.token);
        }
        if (entity.scopes == null) {
          statement.a(3);
        } else {
          statement.a(3, entity.scopes);
        }
        // expiry is a primitive long, so it is always bound as a number and never as NULL.
        statement.a(4, entity.expiry);
        if (entity.type == null) {
          statement.a(5);
        } else {
          statement.a(5, entity.type);
        }
      }
    };
    this.__updateAdapterOfOAuthToken = new oz(__db) {
      @Override
      public final String a() {
        // Rows are chosen by token alone. A null token binds NULL, and `token = NULL` matches no
        // row.
        return "DELETE FROM `IAMOAuthTokens` WHERE `token` = ?";
      }

      @Override
      public final void a(final pp statement, final Object object) {
        final OAuthToken entity = (OAuthToken) object;
        if (entity.token == null) {
          statement.a(1);
        } else {
          statement.a(1, entity.token);
        }
      }
    };
    this.__preparedStmtOfUpdateToken = new ph(__db) {
      @Override
      public final String a() {
        final String _query = "UPDATE IAMOAuthTokens SET token = ?, scopes = ?, expiry = ? WHERE ZUID = ? AND type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByZuid = new ph(__db) {
      @Override
      public final String a() {
        final String _query = "DELETE FROM IAMOAuthTokens WHERE ZUID = ?";
        return _query;
      }
    };
  }

  /**
   * Writes through the OR IGNORE insert adapter, so a row that conflicts with an existing one
   * leaves the stored token unchanged.
   */
  @Override
  public void updateToken(final OAuthToken token) {
    __db.c();
    try {
      __insertAdapterOfOAuthToken.a(token);
      __db.e();
    } finally {
      __db.d();
    }
  }

  /**
   * Runs the UPDATE. It changes only rows that match both ZUID and type. If none match, nothing
   * changes and no row is inserted.
   */
  @Override
  public void insertToken(final String zuid, final String scopes, final String type,
      final String token, final long expiry) {
    final pp _stmt = __preparedStmtOfUpdateToken.b();
    __db.c();
    try {
      // Binding order follows the placeholders: token, scopes and expiry for SET, then ZUID and
      // type for WHERE.
      int _argIndex = 1;
      if (token == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, token);
      }
      _argIndex = 2;
      if (scopes == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, scopes);
      }
      _argIndex = 3;
      _stmt.a(_argIndex, expiry);
      _argIndex = 4;
      // A null zuid or type binds NULL, which matches no row in `=`, so the update then touches
      // nothing.
      if (zuid == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, zuid);
      }
      _argIndex = 5;
      if (type == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, type);
      }
      _stmt.a();
      __db.e();
    } finally {
      __db.d();
      // a(_stmt) is paired with b() above. It sits in finally so it runs even when binding or
      // execution throws.
      __preparedStmtOfUpdateToken.a(_stmt);
    }
  }

  @Override
  public void deleteTokens(final String zuid) {
    final pp _stmt = __preparedStmtOfDeleteByZuid.b();
    __db.c();
    try {
      int _argIndex = 1;
      if (zuid == null) {
        _stmt.a(_argIndex);
      } else {
        _stmt.a(_argIndex, zuid);
      }
      _stmt.a();
      __db.e();
    } finally {
      __db.d();
      __preparedStmtOfDeleteByZuid.a(_stmt);
    }
  }

  /**
   * Returns only the first matching row, or null when no row has this ZUID and type.
   */
  @Override
  public OAuthToken findToken(final String zuid, final String type) {
    final String _sql = "SELECT * FROM IAMOAuthTokens WHERE ZUID = ? AND type = ?";
    final pg _statement = pg.a(_sql, 2);
    int _argIndex = 1;
    if (zuid == null) {
      // binds NULL
      _statement.e[_argIndex] = 1;
    } else {
      _statement.a(_argIndex, zuid);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.e[_argIndex] = 1;
    } else {
      _statement.a(_argIndex, type);
    }
    final Cursor _result = __db.a(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table no longer has one of
      // these columns.
      final int _cursorIndexOfZuid = _result.getColumnIndexOrThrow("ZUID");
      final int _cursorIndexOfToken = _result.getColumnIndexOrThrow("token");
      final int _cursorIndexOfScopes = _result.getColumnIndexOrThrow("scopes");
      final int _cursorIndexOfExpiry = _result.getColumnIndexOrThrow("expiry");
      final int _cursorIndexOfType = _result.getColumnIndexOrThrow("type");
      final OAuthToken _result_1;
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
      _result.close();
      _statement.a();
    }
  }
}
