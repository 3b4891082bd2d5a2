/*
 * Performs blocking HTTP calls with HttpURLConnection and returns their bodies as strings, or an
 * image as a Bitmap. Every request first gets the auth token added to its URL. The text requests
 * pass through addConnectionProperties, which sets a connect timeout, an audience cookie and the
 * viewer User-Agent. After connecting, each method stores the status code in the shared
 * APIUtility.INSTANCE.responseCode, then reads the body from the input stream for 200 or the error
 * stream otherwise. The string methods return null when any exception occurs, and getThumbnails
 * returns null on failure.
 */
package com.zoho.showtime.viewer_aar.util.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

public class NetworkUtil {

    private static final String TAG = "NetworkUtil";    //to make logging easy

    private static final String QUERY_STRING_AUTHTOKEN = "authtoken=";
    private static final String QUERY_STRING_TICKET = "ticket=";
    private static final String QUERY_STRING_QUESTION = "?";
    private static final String QUERY_STRING_AMPERSAND = "&";
    /**
     * Milliseconds (15 s). Used as the connect timeout in addConnectionProperties and as the read
     * timeout in the two body-sending methods.
     */
    static final int TIME_OUT_DURATION = 15000;

    /**
     * Must run before connect, since request properties cannot be changed once the connection is
     * open.
     */
    private void addConnectionProperties(HttpURLConnection connection) {
        //Set TimeOut
        connection.setConnectTimeout(TIME_OUT_DURATION);  //15 secs

        // Produces a header such as "audienceUserId=a; audienceSessionId=b; audienceId=c" from the
        // three ids held by ViewMoteUtil.
        String s = "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId()
                + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId()
                + "; audienceId=" + ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();
        //Set Cookie
        connection.addRequestProperty("Cookie", s);

        //Set UA
        connection.setRequestProperty("User-Agent", ViewMoteUtil.INSTANCE.viewerUserAgent);
        // Only the header names are logged, the cookie values stay out of the log
        VmLog.w(TAG, "RequestProperties :: " + connection.getRequestProperties().keySet());
    }

    /**
     * get responses for GET method
     *
     * @param urlStr
     * @param method
     * @return
     */
    public String getResponses(final String urlStr, final RequestMethod method) {
        // Sends no body and sets only a connect timeout, with no read timeout. Returns the body
        // text for any status, or null when an exception is thrown anywhere in the try block.
        String url = appendAuthTokenToUrl(urlStr);
        HttpURLConnection conn = null;
        InputStream is = null;
        String res = null;
        try {
            URL url1 = new URL(url);

            conn = (HttpURLConnection) url1.openConnection();
            addConnectionProperties(conn);

            conn.setRequestMethod(method.toString());
            conn.connect();

            // Overwritten by each request, so callers read it right after the call to learn that
            // call's status.
            APIUtility.INSTANCE.responseCode = conn.getResponseCode();
            VmLog.v(TAG, "responseCode: " + APIUtility.INSTANCE.responseCode);

            // Only exactly 200 reads the normal stream; every other code, including other 2xx
            // codes, reads the error stream.
            if (APIUtility.INSTANCE.responseCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }

            res = readIt(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the stream is closed and the connection released
            // either way.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }

    /**
     * @param url
     * @return
     */
    private String appendAuthTokenToUrl(String url) {
        // Example with token "T": "/api/x" becomes "/api/x?authtoken=T" and "/api/x?a=1" becomes
        // "/api/x?a=1&authtoken=T". The URL is returned unchanged when the token is empty or
        // already contains "authtoken=".
        StringBuilder buff = new StringBuilder(url);

        String authToken = ViewMoteUtil.INSTANCE.getAuthToken();
        if (authToken.length() > 0 && buff.indexOf(QUERY_STRING_AUTHTOKEN) == -1) {
            if (buff.indexOf(QUERY_STRING_QUESTION) == -1) {
                buff.append(QUERY_STRING_QUESTION)
                        .append(QUERY_STRING_AUTHTOKEN).append(authToken);
            } else {
                buff.append(QUERY_STRING_AMPERSAND)
                        .append(QUERY_STRING_AUTHTOKEN).append(authToken);
            }

            VmLog.i(TAG, "appendAuthTokenToUrl");
        }

        return buff.toString();
    }

    /**
     * append ticket for get method
     *
     * @param url
     * @return buff
     */
    private String appendAgentTicketToUrl(String url) {
        // Same rule as appendAuthTokenToUrl with the agent ticket: "/img?authtoken=T" with ticket
        // "K" becomes "/img?authtoken=T&ticket=K".
        StringBuilder buff = new StringBuilder(url);

        String ticket = ViewMoteUtil.INSTANCE.getAgentTicket();
        if (ticket.length() > 0 && buff.indexOf(QUERY_STRING_TICKET) == -1) {
            if (buff.indexOf(QUERY_STRING_QUESTION) == -1) {
                buff.append(QUERY_STRING_QUESTION)
                        .append(QUERY_STRING_TICKET).append(ticket);
            } else {
                buff.append(QUERY_STRING_AMPERSAND)
                        .append(QUERY_STRING_TICKET).append(ticket);
            }

            VmLog.i(TAG, "appendTicketToUrl");
        }

        return buff.toString();
    }

    /**
     * for POST method
     *
     * @param urlStr
     * @param method
     * @param nameValuePair
     * @return
     */
    public String getResponseForUrlWithData(String urlStr, RequestMethod method, List<NameValuePair> nameValuePair) {
        // Sends the pairs as a URL-encoded UTF-8 form body built by getQuery. A null list means no
        // body is written.
        String url = appendAuthTokenToUrl(urlStr);
        InputStream is = null;
        String res = null;
        HttpURLConnection conn = null;

        try {
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            conn.setReadTimeout(TIME_OUT_DURATION);

            addConnectionProperties(conn);
            conn.setRequestMethod(method.toString());
            conn.setDoInput(true);
            // setDoOutput must be true before getOutputStream. Opening the output stream already
            // connects, so the later connect call has no further effect.
            conn.setDoOutput(true);

            if (null != nameValuePair) {
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(getQuery(nameValuePair));
                writer.flush();
                writer.close();
                os.close();
            }

            conn.connect();

            // Set as in getResponses.
            APIUtility.INSTANCE.responseCode = conn.getResponseCode();
            VmLog.v(TAG, "responseCode: " + APIUtility.INSTANCE.responseCode);

            if (APIUtility.INSTANCE.responseCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }

            res = readIt(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }

    /**
     * for POST method
     *
     * @param urlStr
     * @param method
     * @param jsonObjString
     * @return res
     */
    public String getResponseForUrlWithData(String urlStr, RequestMethod method, String jsonObjString) {
        // Writes jsonObjString unchanged as the UTF-8 body. A null string sends no body.
        String url = appendAuthTokenToUrl(urlStr);
        InputStream is = null;
        String res = null;
        HttpURLConnection conn = null;

        try {
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            conn.setReadTimeout(TIME_OUT_DURATION);

            addConnectionProperties(conn);
            conn.setRequestMethod(method.toString());
            conn.setDoInput(true);
            conn.setDoOutput(true);

            if (null != jsonObjString) {
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(jsonObjString);
                writer.flush();

                writer.close();
                os.close();
            }

            conn.connect();

            APIUtility.INSTANCE.responseCode = conn.getResponseCode();
            VmLog.v(TAG, "responseCode: " + APIUtility.INSTANCE.responseCode);

            if (APIUtility.INSTANCE.responseCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
            } else {
                is = conn.getErrorStream();
            }

            res = readIt(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }

    /**
     * Joins URL-encoded pairs as name=value with "&". For example, [(a,1),(b,2)] gives "a=1&b=2",
     * and an empty list gives "".
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder buff = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first) {
                first = false;
            } else {
                buff.append("&");
            }

            // String.valueOf turns a null value into the text "null" before encoding.
            buff.append(URLEncoder.encode(pair.getName(), "UTF-8"))
                    .append("=")
                    .append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
        }
        VmLog.v(TAG, "query:" + buff);
        return buff.toString();
    }


    /**
     * readLine drops line terminators, so "a\nb" comes back as "ab". available() only sizes the
     * builder. Bytes are decoded with the platform default charset. An IOException is logged and
     * rethrown, and the finally block closes the reader and with it the stream.
     */
    public String readIt(InputStream stream) throws IOException, UnsupportedEncodingException {
        StringBuilder buff = new StringBuilder(stream.available());
        String line;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            while ((line = reader.readLine()) != null) {
                buff.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buff.toString();
    }

    /**
     * Downloads the image at the given url, returns null on failure.
     * @param urlStr
     * @return
     */
    public Bitmap getThumbnails(String urlStr) {
        // Adds the auth token first and then the ticket, so "/img" becomes
        // "/img?authtoken=T&ticket=K".
        String url = appendAgentTicketToUrl(appendAuthTokenToUrl(urlStr));
        InputStream is = null;
        HttpURLConnection conn = null;
        Bitmap bitmap;
        try {
            URL url1 = new URL(url);
            conn = (HttpURLConnection) url1.openConnection();
            // setFollowRedirects is static and changes the default for every HttpURLConnection
            // created afterwards, not just this one.
            HttpURLConnection.setFollowRedirects(true);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod(RequestMethod.GET.toString());

            // Sends the same cookie and User-Agent as addConnectionProperties, but sets no connect
            // or read timeout.
            String s = "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId()
                    + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId()
                    + "; audienceId=" + ViewMoteUtil.INSTANCE.getAudienceTalkMappingId();

            conn.addRequestProperty("Cookie", s);
            conn.setRequestProperty("User-Agent", ViewMoteUtil.INSTANCE.viewerUserAgent);
            conn.setDoInput(true);
            conn.connect();

            conn.getHeaderFields();
            APIUtility.INSTANCE.responseCode = conn.getResponseCode();
            VmLog.v(TAG, "Res code :" + APIUtility.INSTANCE.responseCode);

            is = conn.getInputStream();
            // On a 4xx or 5xx status getInputStream throws, which ends in the catch and yields
            // null. decodeStream also returns null when the bytes are not an image it can decode.
            bitmap = BitmapFactory.decodeStream(is); //Safe to assume Image response
        } catch (Exception e) {
            VmLog.e(TAG, e.getMessage());
            bitmap = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }
}
