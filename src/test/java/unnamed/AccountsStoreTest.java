/*
 * Tests a Room database file named iamoauthlib.db that holds app users and their OAuth tokens, run
 * under Robolectric. Each test gets its database from open(), which registers two upgrade paths
 * into version 3 and otherwise falls back to a destructive migration. The helper-built rows are
 * then written and read through userDao() and tokenDao(). The @After hook closes whatever open()
 * last stored. The tests cover a user's token lifecycle, the conflict rules of both tables, the
 * ordering of getAll and getLoggedIn, and upgrading a version-2 file without losing its rows.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.zoho.accounts.zohoaccounts.database.AppDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The accounts library's Room store (iamoauthlib.db), opened the way AuthStore opens it. */
@RunWith(RobolectricTestRunner.class)
public class AccountsStoreTest {
    /**
     * Set by open() so that close() can release the database after each test; it stays null if a
     * test never opens it.
     */
    private AppDatabase database;

    /**
     * allowMainThreadQueries is needed because the tests query on the Robolectric main thread,
     * where Room otherwise throws. The constructor arguments are the start and end versions, so a
     * version-1 or version-2 file is upgraded in place, while any other old version is dropped and
     * rebuilt empty.
     */
    private AppDatabase open() {
        Context context = RuntimeEnvironment.getApplication();
        database = Room.databaseBuilder(context, AppDatabase.class, "iamoauthlib.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(new AuthStoreMigration2To3(2, 3), new AuthStoreMigration1To3(1, 3))
                .build();
        return database;
    }

    @After
    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Only the zuid, email and logged-in flag vary between users. The photo, scopes and base URL
     * are fixed, so the blob read-back can be checked against {1, 2, 3}.
     */
    private static AppUser user(String zuid, String email, int loggedIn) {
        AppUser user = new AppUser();
        user.zuid = zuid;
        user.email = email;
        user.displayName = "Name " + zuid;
        user.oneAuthLoggedIn = loggedIn;
        user.photo = new byte[] {1, 2, 3};
        user.currScopes = "a,b";
        user.baseUrl = "http://127.0.0.1";
        return user;
    }

    /**
     * The tests pass an expiry of -1 for refresh tokens and a positive number for access tokens.
     */
    private static OAuthToken token(String zuid, String type, String value, long expiry) {
        OAuthToken token = new OAuthToken();
        token.zuid = zuid;
        token.type = type;
        token.token = value;
        token.scopes = "a,b";
        token.expiry = expiry;
        return token;
    }

    @Test
    public void keepsAUserWithTokensRefreshesAndRemovesThem() {
        AppDatabase db = open();
        db.userDao().insert(user("1", "one@example.com", 0));
        // With no stored row for this token, updateToken adds one.
        db.tokenDao().updateToken(token("1", "RT", "refresh-1", -1));
        db.tokenDao().updateToken(token("1", "AT", "access-1", 1000));

        AppUser stored = db.userDao().getByZuid("1");
        assertEquals("one@example.com", stored.email);
        assertArrayEquals(new byte[] {1, 2, 3}, stored.photo);
        assertEquals("access-1", db.tokenDao().findToken("1", "AT").token);

        // refreshing the access token rewrites the row of that zuid and type only
        db.tokenDao().insertToken("1", "a,b", "AT", "access-2", 2000);
        OAuthToken refreshed = db.tokenDao().findToken("1", "AT");
        assertEquals("access-2", refreshed.token);
        assertEquals(2000, refreshed.expiry);
        assertEquals("refresh-1", db.tokenDao().findToken("1", "RT").token);

        // Tokens are removed before their user, because tokenRules shows that deleting a user who
        // still has token rows throws.
        db.tokenDao().deleteTokens("1");
        db.userDao().deleteByZuid("1");
        assertNull(db.tokenDao().findToken("1", "RT"));
        assertNull(db.userDao().getByZuid("1"));
    }

    @Test
    public void tokenRules() {
        AppDatabase db = open();
        db.userDao().insert(user("1", "one@example.com", 0));
        db.tokenDao().updateToken(token("1", "AT", "same", 1000));
        // OR IGNORE: a second row with the same token keeps the stored one
        db.tokenDao().updateToken(token("1", "AT", "same", 5000));
        // The second write of the same token value is dropped, so the expiry read back is 1000,
        // not 5000.
        assertEquals(1000, db.tokenDao().findToken("1", "AT").expiry);
        // the update touches no row of another type
        db.tokenDao().insertToken("1", "x", "RT", "other", 9);
        // insertToken only rewrites an existing row. With no RT row for zuid 1, nothing is created
        // and findToken returns null.
        assertNull(db.tokenDao().findToken("1", "RT"));
        // a user whose tokens are still stored cannot be removed first
        try {
            // If the delete succeeds, fail() throws an AssertionError, which the
            // SQLiteConstraintException catch does not swallow, so the test fails.
            db.userDao().deleteByZuid("1");
            fail("tokens reference the user");
        } catch (SQLiteConstraintException expected) {
        }
        // The refused delete leaves the user's token row unchanged.
        assertEquals("same", db.tokenDao().findToken("1", "AT").token);
    }

    @Test
    public void userRules() {
        AppDatabase db = open();
        db.userDao().insert(user("1", "one@example.com", 0));
        db.userDao().insert(user("2", "two@example.com", 1));
        try {
            // The same zuid is inserted again with another email.
            db.userDao().insert(user("1", "again@example.com", 0));
            fail("OR ABORT insert of a stored zuid");
        } catch (SQLiteConstraintException expected) {
        }
        // User 2 (logged-in flag 1) comes before user 1 (flag 0). A size of 2 shows the rejected
        // duplicate added nothing.
        List<AppUser> all = db.userDao().getAll();
        assertEquals("2", all.get(0).zuid);
        assertEquals(2, all.size());
        assertEquals("2", db.userDao().getLoggedIn().zuid);

        AppUser changed = db.userDao().getByZuid("1");
        changed.displayName = "Renamed";
        db.userDao().update(changed);
        assertEquals("Renamed", db.userDao().getByZuid("1").displayName);

        // Only user 2 carries the flag, so user 1 is the only row left and heads getAll.
        db.userDao().deleteLoggedIn();
        assertNull(db.userDao().getLoggedIn());
        assertEquals("1", db.userDao().getAll().get(0).zuid);
    }

    @Test
    public void aVersion2StoreIsMigratedWithItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is created at the path Room resolves for the same name, so the later open()
        // finds it already present.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("iamoauthlib.db"), null);
        old.execSQL("CREATE TABLE APPUSER (ZUID TEXT NOT NULL, EMAIL TEXT, DISPLAYNAME TEXT, ONEAUTHLOGGEDIN INTEGER NOT NULL, LOCATION TEXT, PHOTO BLOB, CURR_SCOPES TEXT, BASE_URL TEXT, PRIMARY KEY(ZUID))");
        old.execSQL("CREATE TABLE IAMOAuthTokens (ZUID TEXT, token TEXT NOT NULL, scopes TEXT, expiry INTEGER NOT NULL, type TEXT, PRIMARY KEY(token))");
        old.execSQL("INSERT INTO APPUSER VALUES ('7', 'seven@example.com', 'Seven', 1, 'us', NULL, 'a', 'http://127.0.0.1')");
        old.execSQL("INSERT INTO IAMOAuthTokens VALUES ('7', 'refresh-7', 'a', -1, 'RT')");
        // Room reads this stored version and runs the 2-to-3 path. A destructive fallback would
        // have emptied both tables, so the two asserts below prove the rows survived the upgrade.
        old.setVersion(2);
        old.close();

        AppDatabase db = open();
        assertEquals("seven@example.com", db.userDao().getLoggedIn().email);
        assertEquals("refresh-7", db.tokenDao().findToken("7", "RT").token);
    }
}
