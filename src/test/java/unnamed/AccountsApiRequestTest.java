package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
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

/** The accounts library's requests through Volley (queue built as ApiClient builds it) to a local server. */
@RunWith(RobolectricTestRunner.class)
public class AccountsApiRequestTest {
    private HttpServer server;
    private RequestQueue queue;
    private final List<String> seen = new ArrayList<>();
    private int status = 200;
    private String answer = "{\"ok\":true}";

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            synchronized (seen) {
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-Test")
                        + " " + body.toString("UTF-8"));
            }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "volley");
        queue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    @After
    public void stop() {
        queue.stop();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static void await(Object[] box) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (box[0] == null && System.currentTimeMillis() < end) {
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
        queue.add(new CallbackRequest(1, url("/oauth/v2/token"), map("grant_type", "refresh_token"), map("X-Test", "h"),
                error -> box[0] = error, response -> box[0] = response));
        await(box);
        ApiResponse response = (ApiResponse) box[0];
        assertTrue(response.toJsonObject().optBoolean("ok"));
        assertEquals("POST /oauth/v2/token h grant_type=refresh_token&", seen.get(0));
    }

    @Test
    public void getPutsParamsInTheQueryAndTheSyncRequestAlwaysPosts() throws Exception {
        Object[] box = new Object[1];
        queue.add(new CallbackRequest(0, url("/photo"), map("photo_size", "original"), null,
                error -> box[0] = error, response -> box[0] = response));
        await(box);
        assertEquals("GET /photo?photo_size=original null ", seen.get(0));

        RequestFuture<ApiResponse> future = RequestFuture.newFuture();
        queue.add(new ListenerRequest(0, url("/sync"), map("a", "1"), null, future));
        // Volley's timed get waits on the paused SystemClock here, so poll isDone instead
        long end = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(future.get());
        assertEquals("POST /sync null a=1&", seen.get(1));
    }

    @Test
    public void errorsAndUnreadableAnswers() throws Exception {
        status = 500;
        Object[] box = new Object[1];
        queue.add(new CallbackRequest(1, url("/fail"), null, null, error -> box[0] = error, response -> box[0] = response));
        await(box);
        assertTrue(box[0] instanceof VolleyError);
        // no retries: the retry policy allows none
        assertEquals(1, seen.size());

        // an unreadable answer reads as an empty JSON object
        status = 200;
        answer = "not json";
        box[0] = null;
        queue.add(new CallbackRequest(1, url("/text"), null, null, error -> box[0] = error, response -> box[0] = response));
        await(box);
        assertEquals(0, ((ApiResponse) box[0]).toJsonObject().length());
    }
}
