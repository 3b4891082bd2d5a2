package unnamed;

/**
 * Same rebuild as the 2-to-3 migration. SELECT * again requires the version 1 tables to match the
 * new column count and order.
 */
final class AuthStoreMigration1To3 extends pi {
    AuthStoreMigration1To3(int startVersion, int endVersion) {
        super(1, 3);
    }

    @Override
    public final void a(pl_2 database) {
        database.c("CREATE TABLE `APPUSER2` (`ZUID` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `ONEAUTHLOGGEDIN` INTEGER NOT NULL, `LOCATION` TEXT, `PHOTO` BLOB, `CURR_SCOPES` TEXT, `BASE_URL` TEXT, PRIMARY KEY(`ZUID`))");
        // The copy must finish before the drop, or the user rows are lost.
        database.c("INSERT INTO APPUSER2 SELECT * FROM APPUSER;");
        database.c("DROP TABLE APPUSER;");
        database.c("ALTER TABLE APPUSER2 RENAME TO APPUSER;");
        database.c("CREATE UNIQUE INDEX IF NOT EXISTS `index_APPUSER_EMAIL_ZUID` ON `APPUSER` (`EMAIL`, `ZUID`)");
        // Built after APPUSER is renamed, so the foreign key names the final user table.
        database.c("CREATE TABLE `IAMOAuthTokens2` (`ZUID` TEXT, `token` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`token`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        database.c("INSERT INTO IAMOAuthTokens2 SELECT * FROM IAMOAuthTokens;");
        database.c("DROP TABLE IAMOAuthTokens;");
        database.c("ALTER TABLE IAMOAuthTokens2 RENAME TO IAMOAuthTokens;");
        database.c("CREATE UNIQUE INDEX IF NOT EXISTS `index_IAMOAuthTokens_ZUID_token` ON `IAMOAuthTokens` (`ZUID`, `token`)");
    }
}
