package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The accounts library's requests through ApiClient's Volley queue to a local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsApiRequestTest {
    private HttpServer server;
    /**
     * The server's handler thread appends here under the list's own lock.
     */
    private final List<String> seen = new ArrayList<>();
    private int status = 200;
    /**
     * volatile: written on the server's thread and read on the test thread.
     */
    private volatile String userAgent;
    private volatile String authorization;
    private String answer = "{\"ok\":true}";

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; url reads it back from the server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads the body in 1024-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            synchronized (seen) {
                // A request with no X-Test header and no body is recorded with "null" and an empty
                // body, e.g. "GET /photo?photo_size=original null ".
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                        + " " + body.toString("UTF-8"));
                authorization = exchange.getRequestHeaders().getFirst("Authorization");
                userAgent = exchange.getRequestHeaders().getFirst("User-agent");
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count of the UTF-8 answer, not its character count.
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Initialises the client with the application before any test calls its static methods.
        ApiClient.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * On timeout it returns quietly with the box still empty; the caller then fails on its cast or
     * assertion.
     */
    private static void await(Object[] box) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            // Idling the main looper lets the main-thread delivery reach the callback.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Map<String, String> map(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void postSendsParamsAndHeadersAndHandsTheAnswerToTheCallback() throws Exception {
        Object[] box = new Object[1];
        ApiClient.post(url("/oauth/v2/token"), map("grant_type", "refresh_token"), map("X-Test", "h"),
                response -> box[0] = response, error -> box[0] = error);
        await(box);
        ApiResponse response = (ApiResponse) box[0];
        assertTrue(response.toJsonObject().optBoolean("ok"));
        // Parameters go as a form body with a trailing "&" after each pair.
        assertEquals("POST /oauth/v2/token h grant_type=refresh_token&", seen.get(0));
        // nobody is signed in: the user agent names the library and the app, and "NONE"
        assertTrue(userAgent, userAgent.startsWith("ZSSOkit/3.1.6 (") && userAgent.endsWith(" (NONE)"));

        // once an SSO account is signed in, the next getInstance names it
        AccountStore.getInstance(RuntimeEnvironment.getApplication()).presentLoginScreen(null, new TokenFetchListener() {
            public void onTokenFetchInitiated() {
            }

            public void onTokenFetchComplete(TokenResult result) {
            }

            public void onTokenFetchFailed(AuthError error) {
            }
        }, null);
        ApiClient.getInstance(RuntimeEnvironment.getApplication());
        // The box is emptied so await waits for the second answer rather than returning on the
        // first.
        box[0] = null;
        ApiClient.post(url("/again"), null, null, again -> box[0] = again, error -> box[0] = error);
        await(box);
        assertTrue(userAgent, userAgent.endsWith(" (SSO/" + AccountStore.getAccount().zuid + ")"));
        // the store is a process-wide static: leave nobody signed in for later tests
        AccountStore.getInstance(RuntimeEnvironment.getApplication()).logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void photoGetPutsParamsInTheQueryAndTheSyncRequestPostsWithGivenHeaders() throws Exception {
        Object[] box = new Object[1];
        ApiClient.fetchPhoto(url("/photo"), "token-1", response -> box[0] = response, error -> box[0] = error);
        await(box);
        // For the photo GET, parameters go into the query and the body is empty.
        assertEquals("GET /photo?photo_size=original null ", seen.get(0));
        assertEquals("Zoho-oauthtoken token-1", authorization);

        // sendSync blocks its thread until the answer is delivered on the main thread
        Object[] sync = new Object[1];
        // sendSync blocks, so it runs on its own thread while await idles the main looper that
        // delivers its answer.
        new Thread(() -> {
            try {
                sync[0] = ApiClient.sendSync(url("/sync"), map("a", "1"), map("X-Test", "given"));
            } catch (Exception e) {
                sync[0] = e;
            }
        }).start();
        await(sync);
        assertTrue(sync[0] instanceof ApiResponse);
        // The synchronous request is a POST carrying the given headers and form body, recorded
        // second.
        assertEquals("POST /sync given a=1&", seen.get(1));
    }

    @Test
    public void errorsAndUnreadableAnswers() throws Exception {
        status = 500;
        Object[] box = new Object[1];
        ApiClient.post(url("/fail"), null, null, response -> box[0] = response, error -> box[0] = error);
        await(box);
        // A 500 status reaches the error callback as a VolleyError.
        assertTrue(box[0] instanceof VolleyError);
        // no retries: the retry policy allows none
        assertEquals(1, seen.size());

        // an unreadable answer reads as an empty JSON object
        status = 200;
        answer = "not json";
        box[0] = null;
        ApiClient.post(url("/text"), null, null, response -> box[0] = response, error -> box[0] = error);
        await(box);
        // "not json" still arrives as a success, and reads as an empty object with no keys.
        assertEquals(0, ((ApiResponse) box[0]).toJsonObject().length());
    }
}
