package com.zoho.accounts.zohoaccounts.database;

import androidx.room.RoomDatabase;

import unnamed.AppUserDao;
import unnamed.TokenDao;

/**
 * The accounts library's Room store "iamoauthlib.db" (schema version 3): the APPUSER and
 * IAMOAuthTokens tables. AuthStore builds it with Room's builder (implementation: AppDatabase_Impl).
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract AppUserDao userDao();

    public abstract TokenDao tokenDao();
}
