/*
 * Performs the viewer's HTTP requests over HttpURLConnection and returns response bodies as
 * strings or decoded bitmaps. Each request function opens its connection through
 * getHttpURLConnectionWithProperties. That function picks an OAuth header, an authtoken header or
 * none from OAuthLoginUtil state, then can add audience headers and a User-Agent. Response codes
 * go into the shared APIUtility.INSTANCE.responseCode, so whichever call sets it last wins. Bodies
 * are read with readIt, which also appends each response to a file on external storage when
 * VmLog.debugMode was set as this file loaded.
 */
@file:JvmName("NetworkAPIUtility")

package com.zoho.showtime.viewer_aar.util.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment

import com.zoho.accounts.clientframework.IAMClientSDK
import com.zoho.accounts.clientframework.IAMErrorCodes
import com.zoho.accounts.clientframework.IAMTokenCallback
import com.zoho.showtime.viewer_aar.model.TalkDetails
import com.zoho.showtime.viewer_aar.util.common.BuildUtils
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil
import com.zoho.showtime.viewer_aar.util.common.VmLog
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintStream
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.Callable

import unnamed.cib
import unnamed.cic
import unnamed.cid
import unnamed.cie
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers
import org.apache.http.NameValuePair

/**
 * These query-string pieces are used when appending parameters. A key prefix is searched for first
 * so the same parameter is never appended twice, and ? versus & depends on whether the URL already
 * has a ?.
 */
private val QUERY_STRING_AUTHTOKEN = "authtoken="

private val QUERY_STRING_TICKET = "ticket="

private val QUERY_STRING_AMPERSAND = "&"

private val QUERY_STRING_QUESTION = "?"
const val TAG = "NetworkAPIUtility"
/**
 * Read once when this file's top-level properties are initialized, so changing VmLog.debugMode
 * later does not turn disk logging on or off.
 */
private val diskWrite: Boolean = VmLog.debugMode

/**
 * Sends a request with no body and reads the whole reply as one string. A 200 reply is read from
 * inputStream and any other code from errorStream, so a 404 returns the server's error body rather
 * than null. Any exception is printed and yields null. Java callers also get an overload where
 * setOAuthHeaders defaults to true.
 */
@JvmOverloads
fun getResponses(url: String, requestMethod: RequestMethod, setOAuthHeaders: Boolean = true): String? {
    var inStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    var response: String? = null
    try {
        // Sets a 25000 ms connectTimeout and the auth and audience headers. The request method
        // must be set after this and before connect().
        urlConnection = getHttpURLConnectionWithProperties(url, setOAuthHeaders)
        urlConnection.requestMethod = requestMethod.toString()
        urlConnection.connect()
        val responseCode = urlConnection.responseCode
        VmLog.v(TAG, "responseCode: $responseCode")
        inStream = if (responseCode == 200) {
            urlConnection.inputStream
        } else {
            urlConnection.errorStream
        }

        response = inStream.readIt(url)
        // Stored only after the body was read, so a failed read leaves the previous
        // APIUtility.INSTANCE.responseCode in place.
        APIUtility.INSTANCE.responseCode = responseCode
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The connection is disconnected whether or not a response stream was obtained.
        if (inStream != null) {
            try {
                inStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        urlConnection?.disconnect()
    }
    return response
}

/**
 * Sends postDataParams form-encoded through getQuery as the request body, with a 25 s read timeout
 * on top of the 25 s connect timeout. Unlike getResponses, the response code is stored before the
 * body is read, so it is set even when reading fails. Returns null on any exception.
 */
@JvmOverloads
fun getResponseForUrlWithData(urlString: String, requestMethod: RequestMethod, postDataParams: List<NameValuePair>?, setOAuthHeaders: Boolean = true): String? {
    var inStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    var response: String? = null
    try {
        urlConnection = getHttpURLConnectionWithProperties(urlString, setOAuthHeaders)
        urlConnection.readTimeout = 25000
        urlConnection.requestMethod = requestMethod.toString()
        urlConnection.doInput = true
        urlConnection.doOutput = true
        // The body is written before connect(). Opening the output stream already connects, so the
        // later connect() call has no further effect.
        if (postDataParams != null) {
            val os = urlConnection.outputStream
            val writer: BufferedWriter? = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
            writer!!.write(getQuery(postDataParams))
            writer.flush()
            writer.close()
            os.close()
        }
        urlConnection.connect()

        val responseCode = urlConnection.responseCode
        VmLog.v(TAG, "responseCode: $responseCode")
        inStream = if (responseCode == 200) {
            urlConnection.inputStream
        } else {
            urlConnection.errorStream
        }
        APIUtility.INSTANCE.responseCode = responseCode
        response = inStream.readIt(urlString)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        if (inStream != null) {
            try {
                inStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        urlConnection?.disconnect()
    }
    return response
}

/**
 * Same flow as the list overload, but postDataParams is written verbatim as UTF-8 with no
 * encoding, so callers must supply the body already formatted.
 */
@JvmOverloads
fun getResponseForUrlWithData(urlString: String, requestMethod: RequestMethod, postDataParams: String?, setOAuthHeaders: Boolean = true): String? {
    var inStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    var response: String? = null
    try {
        urlConnection = getHttpURLConnectionWithProperties(urlString, setOAuthHeaders)
        urlConnection.readTimeout = 25000
        urlConnection.requestMethod = requestMethod.toString()
        urlConnection.doInput = true
        urlConnection.doOutput = true
        if (postDataParams != null) {
            val os = urlConnection.outputStream
            val writer: BufferedWriter? = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
            writer!!.write(postDataParams)
            writer.flush()
            writer.close()
            os.close()
        }
        urlConnection.connect()

        val responseCode = urlConnection.responseCode
        VmLog.v(TAG, "responseCode: $responseCode")
        inStream = if (responseCode == 200) {
            urlConnection.inputStream
        } else {
            urlConnection.errorStream
        }
        APIUtility.INSTANCE.responseCode = responseCode
        response = inStream.readIt(urlString)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        if (inStream != null) {
            try {
                inStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        urlConnection?.disconnect()
    }
    return response
}

/**
 * Joins pairs as name=value with & between them, URL-encoding both sides as UTF-8; a null value
 * becomes an empty value. For [(a, "x y"), (b, null)] it returns a=x+y&b=, and an empty list gives
 * an empty string.
 */
@Throws(UnsupportedEncodingException::class)
private fun getQuery(params: List<NameValuePair>): String {
    val result = StringBuilder()
    var first = true
    for (pair in params) {
        if (first) {
            first = false
        } else {
            result.append(QUERY_STRING_AMPERSAND)
        }

        result.append(URLEncoder.encode(pair.name, "UTF-8"))
        result.append("=")
        result.append(URLEncoder.encode(pair.value.orEmpty(), "UTF-8"))
    }
    VmLog.v(TAG, "query:$result")
    return result.toString()
}

/**
 * Adds the current auth token as a query parameter unless there is no token or the URL already
 * contains authtoken= anywhere. With token T, /talks becomes /talks?authtoken=T and /talks?id=1
 * becomes /talks?id=1&authtoken=T.
 */
private fun appendAuthTokenToUrl(url: String): String {
    val builder = StringBuilder(url)
    val authToken = ViewMoteUtil.getAuthToken()
    if (!authToken.isNullOrEmpty() && builder.indexOf(QUERY_STRING_AUTHTOKEN) == -1) {
        if (builder.indexOf(QUERY_STRING_QUESTION) == -1) {
            builder.append(QUERY_STRING_QUESTION)
            builder.append(QUERY_STRING_AUTHTOKEN)
            builder.append(authToken)
        } else {
            builder.append(QUERY_STRING_AMPERSAND)
            builder.append(QUERY_STRING_AUTHTOKEN)
            builder.append(authToken)
        }
        VmLog.i(TAG, "appendAuthTokenToUrl:$builder")
    }
    return builder.toString()
}

/**
 * The header is set whenever getAuthToken() returns non-null, so an empty token still produces an
 * Authorization header with only the scheme prefix.
 */
private fun appendAuthTokenToConn(urlConn: HttpURLConnection) {
    ViewMoteUtil.getAuthToken()?.let {
        urlConn.setRequestProperty("Authorization", "Zoho-authtoken $it")
    }
}

/**
 * Opens a connection and decides its auth header. oAuthCondition receives setOAuthHeaders and by
 * default holds only when OAuthLoginUtil.loginRequired and setOAuthHeaders are both true. When it
 * holds, an OAuth login is checked before an authtoken login, and with neither the connection
 * carries no Authorization header. addCookie controls the audience headers and User-Agent, not a
 * Cookie header. A malformed URL throws instead of returning.
 */
@Throws(IOException::class)
private fun getHttpURLConnectionWithProperties(urlStr: String, setOAuthHeaders: Boolean, addCookie: Boolean = true, oAuthCondition: (Boolean) -> Boolean = { OAuthLoginUtil.loginRequired && it }): HttpURLConnection {
    val urlConnection: HttpURLConnection = if (oAuthCondition.invoke(setOAuthHeaders)) {
        if (OAuthLoginUtil.isOAuthLoggedIn()) {
            getHttpURLConnection(urlStr).apply {
                // Blocks this thread until a token fetch finishes. The Boolean result is ignored,
                // so the request still goes out without Authorization when no token is available.
                addOAuthTokenAsync(this)
            }
        } else if (OAuthLoginUtil.isAuthTokenLoggedIn()) {
            getHttpURLConnection(urlStr).apply {
                appendAuthTokenToConn(this)
            }
        } else {
            getHttpURLConnection(urlStr)
        }
    } else {
        getHttpURLConnection(urlStr)
    }
    if (addCookie) {
        urlConnection.addHeaders()
        urlConnection.setRequestProperty("User-Agent", ViewMoteUtil.viewerUserAgent)
    }
    // requestProperties can only be read before the connection is made, which holds here because
    // nothing has connected yet.
    VmLog.w(TAG, "RequestProperties :: ${urlConnection.requestProperties}")
    urlConnection.connectTimeout = 25000
    return urlConnection
}

/**
 * Sends the anonymous user, session and audience-mapping ids as three separate request headers and
 * skips any id that is empty. A viewer with none of them gets no audience headers at all.
 */
private fun HttpURLConnection.addHeaders() {
    val sessionId = ViewMoteUtil.getPexSessionId()
    val audienceId = ViewMoteUtil.getAudienceTalkMappingId()
    val userId = ViewMoteUtil.getAnonymousUserId()

    if (userId.isNotEmpty()) {
        this.addRequestProperty("audienceUserId", userId)
    }
    if (sessionId.isNotEmpty()) {
        this.addRequestProperty("audienceSessionId", sessionId)
    }
    if (audienceId.isNotEmpty()) {
        this.addRequestProperty("audienceId", audienceId)
    }
}

/**
 * Packs the same three ids into one Cookie header, each as name=value followed by "; ". With ids
 * U, S and A it sends audienceUserId=U; audienceSessionId=S; audienceId=A; including the trailing
 * separator. With all three empty it still adds an empty Cookie header.
 */
private fun HttpURLConnection.addCookie() {
    val sessionId = ViewMoteUtil.getPexSessionId()
    val audienceId = ViewMoteUtil.getAudienceTalkMappingId()
    val userId = ViewMoteUtil.getAnonymousUserId()
    var cookieStr = ""
    if (userId.isNotEmpty()) {
        cookieStr += "audienceUserId=$userId; "
    }
    if (sessionId.isNotEmpty()) {
        cookieStr += "audienceSessionId=$sessionId; "
    }
    if (audienceId.isNotEmpty()) {
        cookieStr += "audienceId=$audienceId; "
    }
    this.addRequestProperty("Cookie", cookieStr)
}

/**
 * openConnection does not contact the server; no traffic happens until connect() or a stream is
 * requested.
 */
@Throws(IOException::class)
private fun getHttpURLConnection(urlStr: String): HttpURLConnection {
    val url = URL(urlStr)
    return url.openConnection() as HttpURLConnection
}

/**
 * Configures a connection that is already open. All three ids always go into one Cookie header,
 * even empty ones, for example audienceUserId=; audienceSessionId=S; audienceId=A. Only OAuth is
 * considered here, with no authtoken fallback and no isOAuthLoggedIn() check.
 */
private fun getHttpURLConnectionWithProperties(conn: HttpURLConnection, setOAuthHeaders: Boolean) {
    conn.connectTimeout = 25000
    val cookieStr = "audienceUserId=${ViewMoteUtil.getAnonymousUserId()}; audienceSessionId=${ViewMoteUtil.getPexSessionId()}; audienceId=${ViewMoteUtil.getAudienceTalkMappingId()}"
    conn.addRequestProperty("Cookie", cookieStr)
    conn.setRequestProperty("User-Agent", ViewMoteUtil.viewerUserAgent)

    if (OAuthLoginUtil.loginRequired && setOAuthHeaders) {
        addOAuthTokenAsync(conn)
    }
    VmLog.w(TAG, "RequestProperties :: ${conn.requestProperties}")
}

/**
 * Fetches an OAuth token and sets it as the Authorization header. Returns true only when a
 * non-null token was set, and false at once when there is no application context. The fetch waits
 * through blockingGet, so the calling thread stalls until the token source answers.
 */
fun addOAuthTokenAsync(httpURLConnection: HttpURLConnection): Boolean {
    ViewMoteApplication.getContext()?.let {
        var oAuthToken: String? = null
        try {
            // BuildUtils.isClientSDKLogin() chooses the IAMClientSDK path or the cic path. On the
            // IAMClientSDK path, no token is requested unless a user is signed in.
            if (BuildUtils.isClientSDKLogin()) {
                if (IAMClientSDK.getInstance(it).isUserSignedIn) {
                    oAuthToken = getClientSdkToken(it).blockingGet()
                }
            } else {
                cic.a(it)
                if (cic.b()) {
                    val tokenResult = cic.a(it).c()
                    oAuthToken = tokenResult.a()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inside this block, it is the token rather than the context. The return exits
        // addOAuthTokenAsync itself with true.
        oAuthToken?.let {
            httpURLConnection.setRequestProperty("Authorization", "Zoho-oauthtoken $it")
            return true
        }
    }
    return false
}

/**
 * Wraps the callback-based IAMClientSDK.getToken in a Single. It succeeds with the bundle's
 * authtoken entry, or fails with a Throwable carrying the error code's name and description. Each
 * subscription issues a new getToken call.
 */
private fun getClientSdkToken(context: Context): Single<String> {
    return Single.create(SingleOnSubscribe {
        val tokenCallback: IAMTokenCallback =
            object : IAMTokenCallback() {
                override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes?) {
                    VmLog.i(TAG, "getClientSdkToken :: onTokenFetchFailed")
                    it.onError(Throwable("${iamErrorCodes?.name} : ${iamErrorCodes?.description}"))
                }

                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "getClientSdkToken :: onTokenFetchInitiated")
                }

                override fun onTokenFetchComplete(bundle: Bundle) {
                    VmLog.i(TAG, "getClientSdkToken :: onTokenFetchComplete")
                    // A missing entry yields an empty string rather than an error, so an empty
                    // token can reach the Authorization header.
                    val oAuthToken = bundle.getString("authtoken", "")
                    it.onSuccess(oAuthToken)
                }
            }
        IAMClientSDK.getInstance(context).getToken(tokenCallback)
    })
}

/**
 * Wraps a listener-based token fetch in a Single. A null result or null token is turned into an
 * error rather than a null success, because an RxJava Single cannot emit null. On failure, the
 * error is emitted first and then an analytics event is tracked with the error's name.
 */
private fun getOAuthSdkToken(context: Context): Single<String?> {
    return Single.create(SingleOnSubscribe {
        val tokenFetchListener: cie =
            object : cie {
                override fun onTokenFetchInitiated() {
                    VmLog.i(TAG, "getOAuthSdkToken :: onTokenFetchInitiated")
                }

                override fun onTokenFetchFailed(authError: cib?) {
                    VmLog.i(TAG, "getOAuthSdkToken :: onTokenFetchFailed")
                    it.onError(Exception(authError?.a()))
                    JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SSO_ASYNC_OAUTH_FETCH_FAILED, authError?.name, authError?.a())
                }

                override fun onTokenFetchComplete(tokenResult: cid?) {
                    VmLog.i(TAG, "getOAuthSdkToken :: onTokenFetchComplete")
                    tokenResult?.a()?.let { token -> it.onSuccess(token) } ?: it.onError(NullPointerException("no token"))
                }
            }
        cic.a(context).c(tokenFetchListener)
    })
}

/**
 * Reads the whole stream on the calling thread. When diskWrite is set, it then queues writeToDisk
 * on the IO scheduler and returns without waiting. The subscription has no error handler, and
 * writeToDisk catches its own exceptions.
 */
@Throws(IOException::class)
fun InputStream.readIt(url: String): String {
    val response: String = this.readIt()
    if(diskWrite) {
        Observable.fromCallable(Callable { writeToDisk(response, url) })
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
    return response
}


/*
* Writes the given API response and its URL to a text file on external storage
* */
fun writeToDisk(response: String?, url: String): Boolean {
    VmLog.i(TAG, "writeToDisk")
    var printStream : PrintStream? = null
    return try {
        // When a talk is set, responses go into a folder named <session name> - <author name>
        // under Viewer; otherwise they go straight into Viewer.
        val sessionName = if(TalkDetails.INSTANCE.talk != null) "${TalkDetails.INSTANCE.session.sessionName} - ${TalkDetails.INSTANCE.talk.authorName}" else ""
        val externalStorageDir = "${Environment.getExternalStorageDirectory().path}/Viewer/$sessionName"
        val myDir = File(externalStorageDir)
        if (!myDir.exists()) {
            // mkdirs also creates missing parent folders. Its result is not checked, so a failure
            // shows up as an exception from createNewFile, caught below.
            myDir.mkdirs()
        }
        val textFile = File(myDir, "API-Response.txt")

        if (!textFile.exists()) {
            textFile.createNewFile()
        }
        // FileOutputStream(File, true) appends, so each call adds to the responses already in
        // the file.
        printStream = PrintStream(FileOutputStream(textFile, true))
        // Each entry is two blank lines, the current date, the URL, a blank line and the body,
        // which keeps entries apart in the shared file. A null response is written as the text
        // null.
        printStream.apply {
            appendLine().appendLine()
            append(Date().toString()).appendLine()
            append(url).appendLine()
            appendLine()
            append(response).appendLine()
        }

        VmLog.i(TAG, "writeToDisk :: ${textFile.absolutePath}")
        true
    } catch (e: Exception) {
        VmLog.e(TAG, "writeToDisk :: Exception = ${e.message}")
        true
    } finally{
        if(printStream != null){
            try {
                printStream.close()
            } catch (e:IOException){
                e.printStackTrace()
                return false
            }
        }
    }
}

/**
 * available() only sizes the builder's initial capacity; it does not limit how much is read.
 * Closing the reader also closes this stream.
 */
fun InputStream.readIt(): String {
    val sb  = StringBuilder(available())
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(InputStreamReader(this))
        var line: String? = reader.readLine()
        // readLine drops line terminators, so "a\nb" is returned as "ab". An IOException is
        // rethrown.
        while (line != null) {
            sb.append(line)
            line = reader.readLine()
        }
    } catch (e: IOException) {
        e.printStackTrace()
        throw e
    } finally {
        if (reader != null) {
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return sb.toString()
}


/**
 * Downloads an image and decodes it with BitmapFactory. The connection is opened with addCookie
 * false, so it gets no audience headers or User-Agent. OAuth is applied only when setOAuthHeaders
 * is true and OAuthLoginUtil.isLoggedIn() holds, regardless of loginRequired. Returns null on any
 * exception, and BitmapFactory returns null for data it cannot decode.
 */
@JvmOverloads
fun getThumbnails(url: String, setOAuthHeaders: Boolean = false): Bitmap? {
    var inStream: InputStream? = null
    var urlConnection: HttpURLConnection? = null
    var bmp: Bitmap? = null
    try {
        urlConnection = getHttpURLConnectionWithProperties(url, setOAuthHeaders, false) {it && OAuthLoginUtil.isLoggedIn()}

        // setFollowRedirects is static and changes the default for every HttpURLConnection created
        // afterwards in the process. The next line sets the same behaviour on this connection
        // explicitly.
        HttpURLConnection.setFollowRedirects(true)
        urlConnection.instanceFollowRedirects = true
        urlConnection.requestMethod = RequestMethod.GET.toString()
        urlConnection.doInput = true
        urlConnection.connect()
        // Reads the response headers before the body is fetched
        urlConnection.headerFields
        // For a 4xx or 5xx reply, inputStream throws, so the method returns null with the error
        // code already stored.
        APIUtility.INSTANCE.responseCode = urlConnection.responseCode
        VmLog.v(TAG, "Res code :${APIUtility.INSTANCE.responseCode}")
        inStream = urlConnection.inputStream
        bmp = BitmapFactory.decodeStream(inStream)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        if (inStream != null) {
            try {
                inStream.close()
            } catch (e: IOException) {
                VmLog.e(TAG, e.message)
            }
        }
        urlConnection?.disconnect()
    }
    return bmp
}

/**
 * Follows the same rules as appendAuthTokenToUrl but for the agent ticket under ticket=. Nothing
 * changes when the ticket is empty or ticket= already appears. With ticket K, /talks?id=1 becomes
 * /talks?id=1&ticket=K.
 */
private fun appendAgentTicketToUrl(url: String): String {
    val builder = StringBuilder(url)
    val ticket = ViewMoteUtil.getAgentTicket()
    if (ticket.isNotEmpty() && builder.indexOf(QUERY_STRING_TICKET) == -1) {
        if (builder.indexOf(QUERY_STRING_QUESTION) == -1) {
            builder.append(QUERY_STRING_QUESTION)
            builder.append(QUERY_STRING_TICKET)
            builder.append(ticket)
        } else {
            builder.append(QUERY_STRING_AMPERSAND)
            builder.append(QUERY_STRING_TICKET)
            builder.append(ticket)
        }
        VmLog.i(TAG, "appendTicketToUrl:$builder")
    }
    return builder.toString()
}
