/*
 * OkHttp implements NetworkStack here, building a fresh client on every call whose sockets come
 * from a TLSSocketFactory paired with the platform's default X509 trust manager. If that setup
 * throws one of the three checked security exceptions, a default OkHttpClient is used instead.
 * sendJsonRequest posts a JSONRequest body with only a User-Agent header, while sendRequest picks
 * the body by payload type (JSON, crash text as multipart, or a bitmap as multipart PNG) and adds
 * the caller's headers. Both always POST, whatever type says, and return the response body as a
 * string, or null when anything fails, so callers must handle null.
 */
package com.zoho.zanalytics;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

class OkHttp3Stack implements NetworkStack {
    @Override
    public final String sendJsonRequest(String url, String type, Object data, String userAgent) {
        OkHttpClient client;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // init with a null KeyStore loads the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Only a single X509TrustManager is accepted; anything else throws an
            // IllegalStateException, which the catch below does not list, so it leaves the method.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // TLS sockets come from TLSSocketFactory, while certificates are checked by the
            // default trust manager.
            client = new OkHttpClient.Builder().sslSocketFactory(new TLSSocketFactory(), trustManager).build();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e){
            client = new OkHttpClient();
        }
        Utils.logDebug("ZAnalytics Running network operation in OkHttp3 Stack...");
        Utils.logDebug(url);
        try {

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // data must be a JSONRequest; any other type fails the cast, and the method returns
            // null.
            RequestBody body = RequestBody.create(JSON, ((JSONRequest) data).json);
            Request request = new Request.Builder()
                    .header("User-Agent", userAgent)
                    .url(url)
                    .method("POST", body)
                    .build();
            // The call runs synchronously on the calling thread, and the body is read in full as a
            // String whatever the HTTP status.
            String string = client.newCall(request).execute().body().string();
            Utils.logDebug(string);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final String sendRequest(String url, String type, Object data, Map<String, String> headers, String userAgent) {
        OkHttpClient client;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            client = new OkHttpClient.Builder().sslSocketFactory(new TLSSocketFactory(), trustManager).build();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e){
            client = new OkHttpClient();
        }
        Utils.logDebug("ZAnalytics Running network operation in OkHttp3 Stack...");
        Utils.logDebug(url);
        try {
            String responseString = null;

            // With null data, or with a type other than the three below, no request is sent and
            // null is returned.
            if (data != null) {
                Request.Builder builder;
                if (data instanceof JSONRequest) {
                    MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                    RequestBody body = RequestBody.create(JSON, ((JSONRequest) data).json);
                    builder = new Request.Builder();
                    builder.url(url);
                    // Caller headers are added before User-Agent, and header replaces any earlier
                    // value, so a User-Agent entry in headers is overridden.
                    for(Map.Entry<String, String> header: headers.entrySet()){
                        builder.header(header.getKey(), header.getValue());
                    }
                    builder.header("User-Agent", userAgent);
                    builder.method("POST", body);
                    responseString = client.newCall(builder.build()).execute().body().string();
                }

                else if (data instanceof FileRequest) {
                    MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/plain; charset=utf-8");

                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("crashFile", "crashfile.txt", RequestBody.create(MEDIA_TYPE_MARKDOWN, ((FileRequest) data).content))
                            .build();
                    builder = new Request.Builder();
                    builder.url(url);
                    for(Map.Entry<String, String> header: headers.entrySet()){
                        builder.header(header.getKey(), header.getValue());
                    }
                    builder.header("User-Agent", userAgent);
                    builder.method("POST", body);
                    responseString = client.newCall(builder.build()).execute().body().string();
                }

                else if (data instanceof ImageRequest) {
                    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    ((ImageRequest) data).bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    if(byteArray == null){
                        return null;
                    }
                    MultipartBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("bug", "bug", RequestBody.create(MEDIA_TYPE_PNG, byteArray))
                            .build();
                    builder = new Request.Builder();
                    builder.url(url);
                    // Here User-Agent is set before the caller's headers, so a User-Agent entry in
                    // headers takes precedence.
                    builder.header("User-Agent", userAgent);
                    for(Map.Entry<String, String> header: headers.entrySet()){
                        builder.header(header.getKey(), header.getValue());
                    }
                    builder.method("POST", body);
                    responseString = client.newCall(builder.build()).execute().body().string();
                }

            }
            Utils.logDebug(responseString);
            return responseString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
