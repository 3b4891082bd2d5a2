/*
 * Upgrades a version 2 database to version 3 by rebuilding the user and token tables with the
 * version 3 schema; the statements are the same as in the 1-to-3 migration.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AuthStoreMigration2To3 extends Migration {
    /**
     * Ignores its arguments and always declares the range 2 to 3.
     */
    AuthStoreMigration2To3(int startVersion, int endVersion) {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Each table is copied into a new table with SELECT *, which requires the old columns to
        // be in the same order. The old table is then dropped, the copy renamed and its unique
        // index created.
        database.execSQL("CREATE TABLE `APPUSER2` (`ZUID` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `ONEAUTHLOGGEDIN` INTEGER NOT NULL, `LOCATION` TEXT, `PHOTO` BLOB, `CURR_SCOPES` TEXT, `BASE_URL` TEXT, PRIMARY KEY(`ZUID`))");
        database.execSQL("INSERT INTO APPUSER2 SELECT * FROM APPUSER;");
        database.execSQL("DROP TABLE APPUSER;");
        database.execSQL("ALTER TABLE APPUSER2 RENAME TO APPUSER;");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_APPUSER_EMAIL_ZUID` ON `APPUSER` (`EMAIL`, `ZUID`)");
        database.execSQL("CREATE TABLE `IAMOAuthTokens2` (`ZUID` TEXT, `token` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`token`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        database.execSQL("INSERT INTO IAMOAuthTokens2 SELECT * FROM IAMOAuthTokens;");
        database.execSQL("DROP TABLE IAMOAuthTokens;");
        database.execSQL("ALTER TABLE IAMOAuthTokens2 RENAME TO IAMOAuthTokens;");
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_IAMOAuthTokens_ZUID_token` ON `IAMOAuthTokens` (`ZUID`, `token`)");
    }
}
