// Stand-in for the maker's sign-in SDK account (Account2); the vendored copy in the tree needs the
// SDK's Room store and Volley client (pending). This keeps the account's fields and gives its
// domain config; the photo fetch fails with "No photo", as no sign-in service is behind it.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONArray;

public final class Account2 {

    public interface PhotoCallback {
        void photoFetched(Bitmap photo);

        void photoFetchFailed(String reason);
    }

    String accountsBaseUrl;
    String currScopes;
    String displayName;
    public String zuid;
    String email;
    public boolean isSsoAccount;
    String location;

    public Account2(String zuid, String email, String displayName, boolean isSsoAccount, String location, String currScopes, String accountsBaseUrl) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
        this.isSsoAccount = isSsoAccount;
        this.location = location;
        this.currScopes = currScopes;
        this.accountsBaseUrl = accountsBaseUrl;
    }

    public String getZuid() {
        return zuid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void loadPhoto(Context context, PhotoCallback photoCallback) {
        if (photoCallback != null) {
            photoCallback.photoFetchFailed("No photo");
        }
    }

    /** The domain config of the account's location (this stand-in's one data centre). */
    public DomainConfig getDomainConfig() {
        try {
            JSONArray meta = new JSONArray("[{\"location\":\"" + location + "\",\"basedomain\":\"localhost\",\"server_url\":\"http://127.0.0.1\","
                    + "\"is_prefixed\":false,\"equivalent_basedomains\":\"\"}]");
            return DomainConfig.findByLocation(meta, location);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
