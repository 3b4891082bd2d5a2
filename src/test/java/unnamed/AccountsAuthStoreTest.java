/*
 * Checks AuthStore's account and token storage, UserAccount parceling and the scope rules of
 * AuthStore.sortScopes and AccountsConfig. The first test walks one account through save, read,
 * token refresh, rescoping and removal in that order, each step reading what the one before wrote.
 * The scope test relies on AccountsConfig keeping earlier scopes when it is given null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AuthStore, the library's account and token store (one test: its database is a process-wide static). */
@RunWith(RobolectricTestRunner.class)
public class AccountsAuthStoreTest {

    @Test
    public void keepsAnAccountAndItsTokensRefreshesRescopesAndRemovesThem() {
        // The store is set up with the application before its static methods are used.
        AuthStore.getInstance(RuntimeEnvironment.getApplication());
        AuthStore.saveAccount(new UserAccount("5", "five@example.com", "Five", false, new byte[] {9}, "us", "b,a", "http://127.0.0.1"));
        // The refresh token is saved with a validity of -1, the access token with 1000.
        AuthStore.saveToken("5", "b,a", "RT", "refresh-5", -1);
        AuthStore.saveToken("5", "b,a", "AT", "access-5", 1000);

        UserAccount stored = AuthStore.getAccount("5");
        assertEquals("five@example.com", stored.getEmail());
        assertEquals("access-5", AuthStore.getToken("5", "AT").getToken());
        // only a refresh token never expires
        assertTrue(AuthStore.getToken("5", "AT").isExpiring(false));
        assertTrue(!AuthStore.getToken("5", "RT").isExpiring(false));

        // a refresh replaces the access token and keeps its scopes
        AuthStore.updateToken("5", "AT", "access-6", 2000);
        TokenInfo refreshed = AuthStore.getToken("5", "AT");
        assertEquals("access-6", refreshed.getToken());
        assertEquals(2000, refreshed.getValidUpto());
        // Updating the access token changes only its value and validity; the scopes saved with it
        // stay.
        assertEquals("b,a", refreshed.scopes);

        // the account keeps its scopes sorted; its tokens keep them as given
        AuthStore.updateScopes("5", "c,b,a");
        // updateScopes stores the account's scopes sorted, while the token keeps "c,b,a" as given.
        assertEquals("a,b,c", AuthStore.getAccount("5").currScopes);
        assertEquals("c,b,a", AuthStore.getToken("5", "RT").scopes);

        AuthStore.removeAccount("5");
        // After removal a token lookup gives an empty record, not null: no token, validity -1, the
        // asked-for type kept.
        TokenInfo gone = AuthStore.getToken("5", "RT");
        assertNull(gone.getToken());
        assertEquals(-1, gone.getValidUpto());
        assertEquals("RT", gone.type);
        assertTrue(AuthStore.getAllAccounts().isEmpty());
    }

    @Test
    public void anAccountSurvivesAParcel() {
        UserAccount account = new UserAccount("5", "five@example.com", "Five", true, new byte[] {9}, "us", "a,b", "http://127.0.0.1");
        android.os.Parcel parcel = android.os.Parcel.obtain();
        account.writeToParcel(parcel, 0);
        // The parcel is rewound to its start before it is read back.
        parcel.setDataPosition(0);
        UserAccount copy = UserAccount.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(account.toString(), copy.toString());
        // The photo bytes come back through the parcel too.
        assertEquals(9, copy.photo[0]);
    }

    @Test
    public void scopeRules() {
        // sortScopes sorts the list and drops the repeated "b".
        assertEquals("a,b", AuthStore.sortScopes("b,a,b"));
        assertEquals("b", AuthStore.sortScopes("b"));
        AccountsConfig.Builder.setScopes(" Foo.Read ");
        // The given scope is trimmed and lowercased, then merged with three more and the whole
        // list sorted.
        assertEquals("aaaserver.profile.read,foo.read,zohoprofile.userphoto.read,zohoprofile.userphoto.update",
                AccountsConfig.getInstance().scopes);
        // no scopes given: the earlier ones stay
        AccountsConfig.Builder.setScopes(null);
        assertEquals("aaaserver.profile.read,foo.read,zohoprofile.userphoto.read,zohoprofile.userphoto.update",
                AccountsConfig.getInstance().scopes);
    }
}
