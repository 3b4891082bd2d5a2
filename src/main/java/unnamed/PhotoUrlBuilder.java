package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * URL helper of the accounts library (named by ApiRequest, no file in the tree): adds request
 * parameters to a URL's query.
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
}
