/*
 * Implements the two-table accounts store for Room. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and opens the version 3 schema, and returns the SQLite helper built
 * from it to RoomDatabase. The invalidation tracker watches both tables, clearAllTables empties
 * them child table first, and each DAO getter builds its DAO once per database on its first call.
 */
package com.zoho.accounts.zohoaccounts.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.AppUserDao;
import unnamed.AppUserDaoImpl;
import unnamed.OAuthTokenDaoImpl;
import unnamed.TokenDao;

/**
 * AppDatabase's implementation as Room's annotation processor would generate it (Room loads the
 * class "AppDatabase_Impl" by name in build()). The tables are the version 3 schema the migrations
 * build.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked null check in userDao and tokenDao sees a DAO that another
   * thread finished building inside the lock.
   */
  private volatile AppUserDao _appUserDao;

  private volatile TokenDao _tokenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file where some of the tables already exist
        // without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APPUSER` (`ZUID` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `ONEAUTHLOGGEDIN` INTEGER NOT NULL, `LOCATION` TEXT, `PHOTO` BLOB, `CURR_SCOPES` TEXT, `BASE_URL` TEXT, PRIMARY KEY(`ZUID`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_APPUSER_EMAIL_ZUID` ON `APPUSER` (`EMAIL`, `ZUID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens` (`ZUID` TEXT, `token` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`token`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_IAMOAuthTokens_ZUID_token` ON `IAMOAuthTokens` (`ZUID`, `token`)");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the identity hash that RoomOpenHelper compares, on each later open, with the hash
        // passed to its constructor below; a mismatch makes the open fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'iamoauthlib-3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `APPUSER`");
        _db.execSQL("DROP TABLE IF EXISTS `IAMOAuthTokens`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // SQLite leaves foreign-key enforcement off on each new connection, so it is switched on
        // here before the invalidation tracker and the registered callbacks use the connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "iamoauthlib-3", "iamoauthlib-3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both table names are registered, so a write to either one notifies observers of queries over
    // that table.
    return new InvalidationTracker(this, "APPUSER", "IAMOAuthTokens");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Token rows go before the APPUSER rows their ZUID points at.
      _db.execSQL("DELETE FROM `IAMOAuthTokens`");
      _db.execSQL("DELETE FROM `APPUSER`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint moves write-ahead-log pages into the main file; VACUUM is skipped while a
      // caller's outer transaction is still open, since SQLite refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppUserDao userDao() {
    // Double-checked: the common path returns without locking, and the lock makes racing first
    // callers share one AppUserDaoImpl; tokenDao works the same way.
    if (_appUserDao != null) {
      return _appUserDao;
    } else {
      synchronized(this) {
        if(_appUserDao == null) {
          _appUserDao = new AppUserDaoImpl(this);
        }
        return _appUserDao;
      }
    }
  }

  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new OAuthTokenDaoImpl(this);
        }
        return _tokenDao;
      }
    }
  }
}
