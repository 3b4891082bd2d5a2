/*
 * Represents one signed-in user, built from AuthStore rows and passed between Android components
 * as a Parcelable. loadPhoto first asks AccountStore for an access token and then calls
 * fetchPhoto. fetchPhoto downloads the photo through ApiClient, keeps it as PNG bytes in the photo
 * field, stores it via AuthStore.updatePhoto and hands the decoded Bitmap to the PhotoCallback.
 * getDomainConfig looks up this account's location in the location metadata held by
 * AccountsConfig.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;

public final class UserAccount implements Parcelable {

    String accountsBaseUrl;
    String currScopes;
    byte[] photo;
    String displayName;
    public String zuid;
    String email;
    public boolean isSsoAccount;

    String location;

    @Override
    public final String toString() {
        return "email='" + email + '\'' +
                "\n, location='" + location + '\'' +
                "\n, zuid='" + zuid + '\'' +
                "\n, displayName='" + displayName + '\'' +
                "\n, currScopes='" + currScopes + '\'' +
                "\n, accountsBaseURL=" + accountsBaseUrl +
                "\n, isSSOAccount=" + isSsoAccount;
    }


    public UserAccount(String zuid, String email, String displayName, boolean isSsoAccount, byte[] photo, String location, String currScopes, String accountsBaseUrl) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
        this.isSsoAccount = isSsoAccount;
        this.location = location;
        this.photo = photo;
        this.currScopes = currScopes;
        this.accountsBaseUrl = accountsBaseUrl;
    }

    /**
     * Leaves photo null until a later fetchPhoto fills it.
     */
    public UserAccount(String zuid, String email, String displayName, boolean isSsoAccount, String location, String currScopes, String accountsBaseUrl) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
        this.isSsoAccount = isSsoAccount;
        this.location = location;
        this.currScopes = currScopes;
        this.accountsBaseUrl = accountsBaseUrl;
        this.photo = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other scrambles the fields. createByteArray restores a null photo as null.
     */
    protected UserAccount(Parcel in) {
        email = in.readString();
        location = in.readString();
        zuid = in.readString();
        displayName = in.readString();
        currScopes = in.readString();
        accountsBaseUrl = in.readString();
        photo = in.createByteArray();
        isSsoAccount = in.readByte() != 0;
    }

    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel in) {
            return new UserAccount(in);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getZuid() {
        return this.zuid;
    }

    /**
     * Decodes the stored bytes into a new Bitmap on every call, and returns null when no photo is
     * stored or the bytes cannot be decoded.
     */
    @Deprecated
    public final Bitmap getPhoto() {
        if (this.photo != null) {
            return BitmapFactory.decodeByteArray(this.photo, 0, this.photo.length);
        } else {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(location);
        dest.writeString(zuid);
        dest.writeString(displayName);
        dest.writeString(currScopes);
        dest.writeString(accountsBaseUrl);
        // writeByteArray accepts a null photo, and the boolean is written as one byte, 1 or 0,
        // which the reading constructor compares against 0.
        dest.writeByteArray(photo);
        dest.writeByte((byte) (isSsoAccount ? 1 : 0));
    }


    /**
     * The access token is sent with the request to the URL built by PhotoUrlBuilder. Both success
     * and network error end in photoCallback.photoFetched, with null on error.
     */
    final void fetchPhoto(Context context, String accessToken, final PhotoCallback photoCallback) {

        String photoUrl = PhotoUrlBuilder.getPhotoUrl(context, this);

        // now get the image
        ApiClient.getInstance(context).fetchPhoto(photoUrl, accessToken, new ApiCallback() {
            @Override
            public void onResponse(ApiResponse apiResponse) {
                // If the response bytes do not decode, bm is null, the photo field keeps its
                // previous value, and that earlier value is what saveToDatabase writes. A decoded
                // image is re-encoded as PNG, which ignores the 0 quality value, before being
                // stored.
                Bitmap bm = BitmapFactory.decodeByteArray(apiResponse.data, 0, apiResponse.data.length);
                if (bm != null) {
                    // Converting bitmap to raw data for storing in DB
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.PNG, 0, stream);
                    photo = stream.toByteArray();
                }
                saveToDatabase(context);
                if (photoCallback != null) {
                    photoCallback.photoFetched(bm);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                CrashReporter.logError("Error getting image: " + error.getCause());
                CrashReporter.reportNonFatal(error);
                if (photoCallback != null) {
                    photoCallback.photoFetched(null);
                }
            }

        });
    }

    /**
     * Load the user photo as Bitmap
     *
     * @param context
     * @param photoCallback {@link PhotoCallback} to get appropriate callback when photo is fetched
     *                      photoCallback.photoFetched(null) for error scenario
     */
    public final void loadPhoto(Context context, final PhotoCallback photoCallback) {
        // Token failures are reported as non-fatal and end in photoFetched(null), the same signal
        // as a failed download.
        AccountStore.getInstance(context).getToken(new TokenFetchListener() {
            @Override
            public void onTokenFetchInitiated() {

            }

            @Override
            public void onTokenFetchComplete(TokenResult tokenResult) {
                fetchPhoto(context, tokenResult.token, photoCallback);
            }

            @Override
            public void onTokenFetchFailed(AuthError error) {
                CrashReporter.logError("Error fetching token for getting image: " + error);
                CrashReporter.reportNonFatal(new Exception(error.name()));
                if (photoCallback != null) {
                    photoCallback.photoFetched(null);
                }
            }
        });
    }

    /**
     * Callback for profile photo of an account
     */
    public interface PhotoCallback {
        /**
         * Receives null on every failure path in this class, whether the token fetch, the download
         * or the decode failed.
         */
        void photoFetched(Bitmap photo);

        void photoFetchFailed(String reason);
    }

    /**
     * Get domain config for the account
     *
     * @return domain config corresponding to the account
     */
    public final DomainConfig getDomainConfig() {
        // Returns null when no location metadata has been parsed into memory or no entry matches
        // this account's location.
        return DomainConfig.findByLocation(AccountsConfig.getInstance().getLocationMeta(), this.location);
    }

    /**
     * Going through AuthStore.getInstance ensures the database is open before the static update
     * runs.
     */
    final void saveToDatabase(Context context) {
        AuthStore.getInstance(context).updatePhoto(zuid, photo);
    }

    interface AccountCallback {
        void onAccount(UserAccount account);

        void onError(AuthError error);
    }
}
