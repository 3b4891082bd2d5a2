// Stand-in for the event site's REST server (the public portal, event, site, site-template and
// themes calls the app makes over https): a small HTTPS server on this machine that answers each
// call from the documents it holds, keeps every document it is sent (POST/PUT) and forgets what is
// deleted. Documents come from a JSON data file (see load) or from put(...).
package eventsite;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class EventSiteServer {

  /** One answer: the path it is for, the query values it needs, its body and content type. */
  public static final class Document {
    public final String path;
    public final Map<String, String> query;
    public final byte[] body;
    public final String contentType;

    Document(String path, Map<String, String> query, byte[] body, String contentType) {
      this.path = path;
      this.query = query;
      this.body = body;
      this.contentType = contentType;
    }
  }

  /** A call the server was sent. */
  public static final class Call {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final String body;

    Call(String method, String path, Map<String, String> query, String body) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
    }
  }

  private static final String PASSWORD = "eventsite";

  private final List<Document> documents = Collections.synchronizedList(new ArrayList<>());
  private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
  private final Map<String, HttpHandler> routes = Collections.synchronizedMap(new LinkedHashMap<>());
  private final File keyStore;
  private HttpsServer server;

  /** Makes a certificate, or reuses the one the JVM already trusts (javax.net.ssl.trustStore). */
  public EventSiteServer() throws IOException {
    String trusted = System.getProperty("javax.net.ssl.trustStore");
    keyStore = trusted != null && new File(trusted).isFile() ? new File(trusted) : makeKeyStore();
  }

  /** The PKCS12 store holding this server's certificate (for 127.0.0.1); its password: {@link #PASSWORD}. */
  public File keyStore() {
    return keyStore;
  }

  public String keyStorePassword() {
    return PASSWORD;
  }

  /** Serves https on 127.0.0.1 at the given port. */
  public EventSiteServer start(int port) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(keyStore)) {
      ks.load(in, PASSWORD.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, PASSWORD.toCharArray());
    SSLContext ssl = SSLContext.getInstance("TLS");
    ssl.init(kmf.getKeyManagers(), null, null);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/", this::handle);
    server.start();
    return this;
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
    }
  }

  public int port() {
    return server.getAddress().getPort();
  }

  /**
   * Loads a data file: {"documents":[{"path":"public/portals","query":{"k":"v"},"json":{...}},
   * {"path":"themes","base64":"..."}, {"path":"...","file":"name relative to the data file"}]}.
   */
  public EventSiteServer load(File dataFile) throws IOException {
    try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
      JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
      for (JsonElement element : root.getAsJsonArray("documents")) {
        JsonObject doc = element.getAsJsonObject();
        Map<String, String> query = new LinkedHashMap<>();
        if (doc.has("query")) {
          for (Map.Entry<String, JsonElement> e : doc.getAsJsonObject("query").entrySet()) {
            query.put(e.getKey(), e.getValue().getAsString());
          }
        }
        String path = doc.get("path").getAsString();
        if (doc.has("json")) {
          put(path, query, doc.get("json").toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } else if (doc.has("base64")) {
          put(path, query, Base64.getDecoder().decode(doc.get("base64").getAsString()), "application/x-protobuf");
        } else {
          File file = new File(dataFile.getParentFile(), doc.get("file").getAsString());
          put(path, query, Files.readAllBytes(file.toPath()), "application/x-protobuf");
        }
      }
    }
    return this;
  }

  public void put(String path, Map<String, String> query, byte[] body, String contentType) {
    documents.add(new Document(trim(path), query, body, contentType));
  }

  public void putJson(String path, String json) {
    put(path, Collections.emptyMap(), json.getBytes(StandardCharsets.UTF_8), "application/json");
  }

  /** Hands every call whose path contains pathPart to the handler (another part's calls). */
  public EventSiteServer handle(String pathPart, HttpHandler handler) {
    routes.put(pathPart, handler);
    return this;
  }

  /** Every call received so far, oldest first. */
  public List<Call> calls() {
    synchronized (calls) {
      return new ArrayList<>(calls);
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    synchronized (routes) {
      for (Map.Entry<String, HttpHandler> route : routes.entrySet()) {
        if (exchange.getRequestURI().getRawPath().contains(route.getKey())) {
          route.getValue().handle(exchange);
          return;
        }
      }
    }
    String method = exchange.getRequestMethod();
    String path = trim(exchange.getRequestURI().getRawPath());
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    byte[] sent = readAll(exchange.getRequestBody());
    calls.add(new Call(method, path, query, new String(sent, StandardCharsets.UTF_8)));
    Document answer;
    switch (method) {
      case "POST":
      case "PUT":
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        answer = new Document(path, Collections.emptyMap(), sent,
            type == null ? "application/json" : type);
        documents.removeIf(d -> d.path.equals(path) && d.query.isEmpty());
        documents.add(answer);
        break;
      case "DELETE":
        documents.removeIf(d -> d.path.equals(path));
        answer = new Document(path, Collections.emptyMap(), new byte[0], "application/json");
        break;
      default:
        answer = find(path, query);
    }
    if (answer == null) {
      byte[] error = "{\"errors\":{\"message\":[\"not found\"]}}".getBytes(StandardCharsets.UTF_8);
      send(exchange, 404, error, "application/json");
    } else {
      send(exchange, 200, answer.body, answer.contentType);
    }
  }

  /** The document for the path whose query values all match, the one naming most values first. */
  private Document find(String path, Map<String, String> query) {
    Document best = null;
    synchronized (documents) {
      for (Document d : documents) {
        if (!d.path.equals(path) || !query.entrySet().containsAll(d.query.entrySet())) {
          continue;
        }
        if (best == null || d.query.size() >= best.query.size()) {
          best = d;
        }
      }
    }
    return best;
  }

  private static void send(HttpExchange exchange, int status, byte[] body, String type)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static String trim(String path) {
    String p = path.startsWith("/") ? path.substring(1) : path;
    return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
  }

  private static Map<String, String> parseQuery(String raw) throws IOException {
    Map<String, String> query = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return query;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
    }
    return query;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  /** A fresh self-signed certificate for 127.0.0.1, made by the JDK's keytool. */
  private static File makeKeyStore() throws IOException {
    File dir = Files.createTempDirectory("eventsite").toFile();
    File store = new File(dir, "server.p12");
    String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
    Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
        "-keysize", "2048", "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
        "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", PASSWORD,
        "-keypass", PASSWORD).redirectErrorStream(true).start();
    try {
      readAll(p.getInputStream());
      if (p.waitFor() != 0 || !store.isFile()) {
        throw new IOException("keytool could not make the server certificate");
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IOException(e);
    }
    store.deleteOnExit();
    dir.deleteOnExit();
    return store;
  }
}
