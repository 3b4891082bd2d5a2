/*
 * Sends HTTP requests through one static Volley RequestQueue, cached on disk in a volley folder
 * under the app cache directory. getInstance must first run with a non-null context: that first
 * call creates the queue, and each call with a context rebuilds the static default User-agent
 * header. post, get, fetchPhoto and sendSync merge those defaults into the caller's headers and
 * queue a request. The first three report through ApiCallback and an error listener, while
 * sendSync blocks on a future.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ApiClient {

    private static ApiClient instance;
    /**
     * Assigned only by the constructor, so it stays null if the first getInstance call had no
     * context.
     */
    private static RequestQueue requestQueue;
    private static HashMap<String,String> headers;

    private ApiClient(Context context) {
        HurlStack stack;
        try {
            // At API 19 (KITKAT) or lower the stack uses TlsSocketFactory; if that fails, the
            // catch below falls back to the default stack.
            stack = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT  ? new HurlStack(null, new TlsSocketFactory()) : new HurlStack();
        } catch (Exception ex)
        {
            stack = new HurlStack();
            CrashReporter.logDebug("Cannot create custom socket factory");
        }
        if (context != null) {
            BasicNetwork networkAdapter = new BasicNetwork(stack);
            File cacheDir = new File(context.getCacheDir(), "volley");
            RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), networkAdapter);
            requestQueue.start();
            ApiClient.requestQueue = requestQueue;
        }
    }

    /**
     * Only the first call constructs the client, so a context passed later never creates the
     * queue; the headers, however, are rebuilt on every call that has a context.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }
        if (context != null) {
            headers = buildUserAgentHeaders(context);
        }
        return instance;
    }

    public static void post(String canUrl, Map<String, String> params, Map<String, String> additionalHeaders, ApiCallback listener, Response.ErrorListener compositeErrorListener) {

        additionalHeaders = addDefaultHeaders(additionalHeaders);
        // 1 is Volley's Request.Method.POST value.
        CallbackRequest cbRequest = new CallbackRequest(1, canUrl, params, additionalHeaders, compositeErrorListener, listener);
        requestQueue.add(cbRequest);
    }

    public static void get(String canUrl, Map<String, String> params, Map<String, String> additionalHeaders, ApiCallback listener, Response.ErrorListener compositeErrorListener) {

        additionalHeaders = addDefaultHeaders(additionalHeaders);
        // 0 is Volley's Request.Method.GET value.
        CallbackRequest cbRequest = new CallbackRequest(0, canUrl, params, additionalHeaders, compositeErrorListener, listener);
        requestQueue.add(cbRequest);
    }

    /**
     * Always sends method 1 and waits at most 60000 ms (60 s) before throwing TimeoutException.
     * Volley delivers responses on the main thread, so a call made there blocks until that
     * timeout.
     */
    public static ApiResponse sendSync(String url, Map<String, String> params, Map<String, String> additionalHeaders) throws InterruptedException, ExecutionException, TimeoutException {
        additionalHeaders = addDefaultHeaders(additionalHeaders);

        RequestFuture<ApiResponse> future = RequestFuture.newFuture();
        ListenerRequest request = new ListenerRequest(1, url, params, additionalHeaders, future);
        requestQueue.add(request);

        return future.get(60000, TimeUnit.MILLISECONDS);
    }

    public static void fetchPhoto(String url, String authToken, ApiCallback listener, Response.ErrorListener compositeErrorListener) {

        Map<String, String> additionalHeaders = new HashMap<>();
        additionalHeaders.put("Authorization", "Zoho-oauthtoken " + authToken);

        HashMap<String, String> params = new HashMap<>();
        params.put("photo_size", ImageSize.original.name());

        get(url, params, addDefaultHeaders(additionalHeaders), listener, compositeErrorListener);
    }

    /**
     * Copies the defaults into the caller's map in place, so a default wins over a caller entry
     * with the same key. A null map gets a fresh copy, and when there are no defaults the argument
     * is returned unchanged, possibly null.
     */
    private static Map<String, String> addDefaultHeaders(Map<String, String> additionalHeaders) {

        if (headers != null) {
            if (additionalHeaders != null) {
                additionalHeaders.putAll(headers);
            } else {
                additionalHeaders = new HashMap<>(headers);
            }
        }

        return additionalHeaders;
    }

    /**
     * Builds the single User-agent value; for example, a guest with zuid 7 on SDK 30 in locale
     * en-US ends with "Android 30; en-US) package/12(1.4) (GUEST/7)".
     */
    private static HashMap<String, String> buildUserAgentHeaders(Context context) {
        HashMap<String, String> userAgentHeaders = new HashMap<>();

        String packageName = context.getPackageName();
        String appVersion = null;
        String locale = null;
        String zssoKitVersion = "3.1.6";
        // If the package lookup fails, appVersion and locale stay null and are printed as null in
        // the header.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = pInfo.versionCode + "(" + pInfo.versionName + ")";
            locale = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AccountStore.loadAccounts(context);
        UserAccount account = AccountStore.getAccount();

        // NONE without an account; otherwise SSO or GUEST by isSsoAccount, followed by a slash and
        // the zuid.
        String guestStatus = account != null ? (account.isSsoAccount ? "SSO" : "GUEST") + "/" + account.zuid : "NONE";
        String userAgent = "ZSSOkit/" + zssoKitVersion + " (" + Build.MANUFACTURER + "; " + Build.MODEL + "; Android " + Build.VERSION.SDK_INT + "; " + locale + ") " + packageName + "/" + appVersion + " (" + guestStatus + ")";
        userAgentHeaders.put("User-agent", userAgent);
        return userAgentHeaders;
    }
}
