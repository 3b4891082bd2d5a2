package com.zoho.zanalytics;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import unnamed.ere;
import unnamed.erf;
import unnamed.erg;
import unnamed.eri;
import unnamed.erj;
import unnamed.erk;

/**
 * Every request goes out as POST, whatever the type argument says.
 */
class OkHttp3Stack implements NetworkStack {
    @Override
    public final String sendJsonRequest(String url, String type, Object data, String userAgent) {
        erg client;
        try {
            // Exactly one X509TrustManager is required. Any other setup throws
            // IllegalStateException, which the catch below does not handle, so it leaves the
            // method.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            client = new erg.a().a(new TLSSocketFactory(), trustManager).a();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e){
            client = new erg();
        }
        Utils.logDebug("ZAnalytics Running network operation in OkHttp3 Stack...");
        Utils.logDebug(url);
        try {

            ere JSON = ere.b("application/json; charset=utf-8");
            // data must be a JSONRequest. Any other type throws ClassCastException, which the
            // catch turns into a null return.
            erk body = erk.a(JSON, ((JSONRequest) data).json);
            erj request = new erj.a()
                    .b("User-Agent", userAgent)
                    .a(url)
                    .a("POST", body)
                    .a();
            // Any exception while sending or reading the response is logged and yields null.
            String string = eri.a(client, request, false).b().g.f();
            Utils.logDebug(string);
            return string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final String sendRequest(String url, String type, Object data, HashMap<String, String> headers, String userAgent) {
        erg client;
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
            client = new erg.a().a(new TLSSocketFactory(), trustManager).a();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e){
            client = new erg();
        }
        Utils.logDebug("ZAnalytics Running network operation in OkHttp3 Stack...");
        Utils.logDebug(url);
        try {
            // null data sends nothing and returns null, and an unrecognised data type does the
            // same.
            String responseString = null;

            if (data != null) {
                erj.a builder;
                if (data instanceof JSONRequest) {
                    ere JSON = ere.b("application/json; charset=utf-8");
                    erk body = erk.a(JSON, ((JSONRequest) data).json);
                    builder = new erj.a();
                    builder.a(url);
                    // Caller headers go in before User-Agent; the image branch adds User-Agent
                    // first. headers must be non-null whenever data is set.
                    for(Map.Entry<String, String> header: headers.entrySet()){
                        builder.b(header.getKey(), header.getValue());
                    }
                    builder.b("User-Agent", userAgent);
                    builder.a("POST", body);
                    responseString = eri.a(client, builder.a(), false).b().g.f();
                }

                else if (data instanceof FileRequest) {
                    ere MEDIA_TYPE_MARKDOWN = ere.b("text/plain; charset=utf-8");

                    // The crash text is sent as a multipart part named "crashFile", with file name
                    // "crashfile.txt".
                    erf body = new erf.a()
                            .a(erf.e)
                            .a("crashFile", "crashfile.txt", erk.a(MEDIA_TYPE_MARKDOWN, ((FileRequest) data).content))
                            .a();
                    builder = new erj.a();
                    builder.a(url);
                    for(Map.Entry<String, String> header: headers.entrySet()){
                        builder.b(header.getKey(), header.getValue());
                    }
                    builder.b("User-Agent", userAgent);
                    builder.a("POST", body);
                    responseString = eri.a(client, builder.a(), false).b().g.f();
                }

                else if (data instanceof ImageRequest) {
                    ere MEDIA_TYPE_PNG = ere.b("image/png");

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    ((ImageRequest) data).bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    if(byteArray == null){
                        return null;
                    }
                    // The image is sent as a multipart part named "bug".
                    erf body = new erf.a()
                            .a(erf.e)
                            .a("bug", "bug", erk.a(MEDIA_TYPE_PNG, byteArray))
                            .a();
                    builder = new erj.a();
                    builder.a(url);
                    builder.b("User-Agent", userAgent);
                    for(Map.Entry<String, String> header: headers.entrySet()){
                        builder.b(header.getKey(), header.getValue());
                    }
                    builder.a("POST", body);
                    responseString = eri.a(client, builder.a(), false).b().g.f();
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
