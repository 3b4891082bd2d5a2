/*
 * Sends HTTPS requests through HttpsURLConnection and returns the response body as text, or null
 * when any step throws. sendJsonRequest always writes a JSON body. sendRequest also sets caller
 * headers and writes a JSON, crash-file or PNG image body depending on the body's type, or nothing
 * when body is null. Both put a TLSSocketFactory on each connection, and both flush, close and
 * disconnect in their finally blocks.
 */
package com.zoho.zanalytics;

import android.graphics.Bitmap;

import java.io.DataOutputStream;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HUrlStack implements NetworkStack {

    @Override
    public final String sendJsonRequest(String urlString, String method, Object body, String userAgent) {

        HttpsURLConnection urlConnection = null;
        String result = null;
        DataOutputStream wr = null;
        try {
            Utils.logDebug(urlString);

            URL url = new URL(urlString);
            // A URL that is not https gives a plain HttpURLConnection, so the cast fails and the
            // method returns null.
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(new TLSSocketFactory());
            urlConnection.setRequestMethod(method);

            if(userAgent!=null && !userAgent.trim().equals("")) {
                urlConnection.setRequestProperty("User-Agent", userAgent);
            }

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Content-type", "application/json");
            // A body that is not a JSONRequest fails the cast on the next line, so the method
            // returns null without reading a response.
            wr = new DataOutputStream(urlConnection.getOutputStream());
            // The body is written as UTF-8 bytes, so characters above U+00FF arrive intact.
            wr.write(((JSONRequest)body).json.getBytes("UTF-8"));

            // getInputStream throws for an error status of 400 or above, so such responses also
            // end as null rather than as their body.
            result =  Utils.readStream(urlConnection.getInputStream());
            Utils.logDebug(result);
        } catch (Exception e) {
            // The trace is printed and null is returned, but the finally block still runs first.
            e.printStackTrace();
            return null;
        } finally {
            if(wr != null) {
                // Errors while closing are ignored, so they cannot replace a result that was
                // already read.
                try {
                    wr.flush();
                    wr.close();
                } catch (Exception e) {

                }
            }
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return result;
    
    }

    @Override
    public final String sendRequest(String urlString, String method, Object body, Map<String, String> headers, String userAgent) {

        HttpsURLConnection urlConnection = null;
        String result = null;
        DataOutputStream wr = null;
        try {
            Utils.logDebug(urlString);

            URL url = new URL(urlString);
            urlConnection = (HttpsURLConnection) url.openConnection();
            urlConnection.setSSLSocketFactory(new TLSSocketFactory());
            urlConnection.setRequestMethod(method);

            if(userAgent!=null && !userAgent.trim().equals("")) {
                urlConnection.setRequestProperty("User-Agent", userAgent);
            }

            // headers must be non-null, because a null map throws here and the method returns
            // null.
            for(Map.Entry<String, String> entry : headers.entrySet()) {
                urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // With a null body, no output stream is opened and the request carries no content.
            if(body != null) {
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                // A body of any other type sends no content but still reads the response.
                if(body instanceof JSONRequest) {
                    urlConnection.setRequestProperty("Accept", "application/json");
                    urlConnection.setRequestProperty("Content-type", "application/json");
                    wr = new DataOutputStream(urlConnection.getOutputStream());
                    wr.write(((JSONRequest) body).json.getBytes("UTF-8"));
                } else if(body instanceof FileRequest) {
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    // Sends one multipart part named crashFile, delimited by Utils.BOUNDARY. The
                    // closing boundary carries trailing hyphens.
                    urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary="+Utils.BOUNDARY);
                    wr = new DataOutputStream(urlConnection.getOutputStream());
                    wr.writeBytes(Utils.TWO_HYPHENS + Utils.BOUNDARY + Utils.NEWLINE);
                    wr.writeBytes("Content-Disposition: form-data; name=\"crashFile\";filename=\"crashFile.txt\"" + Utils.NEWLINE);
                    wr.writeBytes(Utils.NEWLINE);
                    // writeBytes keeps only the low eight bits of each char, unlike the UTF-8 JSON
                    // bodies.
                    wr.writeBytes(((FileRequest) body).content);
                    wr.writeBytes(Utils.NEWLINE);
                    wr.writeBytes(Utils.TWO_HYPHENS + Utils.BOUNDARY + Utils.TWO_HYPHENS + Utils.NEWLINE);
                } else if(body instanceof ImageRequest) {
                    urlConnection.setRequestProperty("Connection", "Keep-Alive");
                    urlConnection.setRequestProperty("ENCTYPE", "multipart/form-data");
                    urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary="+Utils.BOUNDARY);
                    wr = new DataOutputStream(urlConnection.getOutputStream());
                    wr.writeBytes(Utils.TWO_HYPHENS + Utils.BOUNDARY + Utils.NEWLINE);
                    wr.writeBytes("Content-Disposition: form-data; name=\"bug\";filename=\"bug\"" + Utils.NEWLINE);
                    wr.writeBytes(Utils.NEWLINE);
                    // The image part is named bug, and its bytes are the bitmap compressed to PNG
                    // straight into the stream between the two boundary lines.
                    Bitmap bmp = ((ImageRequest)body).bitmap;
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, wr);
                    wr.writeBytes(Utils.NEWLINE);
                    wr.writeBytes(Utils.TWO_HYPHENS + Utils.BOUNDARY + Utils.TWO_HYPHENS + Utils.NEWLINE);
                }
            }

            result =  Utils.readStream(urlConnection.getInputStream());
            // The connection is also disconnected in the finally block on every path.
            urlConnection.disconnect();
            Utils.logDebug(result);
        } catch (Exception e) {
            // Unlike sendJsonRequest, this failure is returned as null without printing a trace.
            return null;
        } finally {
            if(wr != null) {
                try {
                    wr.flush();
                    wr.close();
                } catch (Exception e) {

                }
            }
            if(urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return result;
    }
}
