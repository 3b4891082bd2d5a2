package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * URL helper of the accounts library (named by ApiRequest and UserAccount, no file in the tree): adds
 * request parameters to a URL's query and gives an account's photo URL (on its accounts server).
 */
final class PhotoUrlBuilder {

    private PhotoUrlBuilder() {
    }

    static Uri appendParams(Uri uri, Map<String, String> params) {
        Uri.Builder builder = uri.buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    static String getPhotoUrl(Context context, UserAccount account) {
        return Uri.parse(account.accountsBaseUrl).buildUpon().appendEncodedPath("file")
                .appendQueryParameter("ID", account.zuid).build().toString();
    }
}
