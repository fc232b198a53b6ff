// Stand-in for the app's backend (not available here): a small JDK HttpServer program; see the class comment.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A plain stand-in of the app's backend, which can't be had here. It holds no canned answers:
 * <ul>
 * <li>POST /token (form grant_type, username, password) checks the pair against the lines
 * {@code user:password} of DATA_DIR/users.txt (read at each call) and answers a fresh random
 * token, remembered in memory; else 400 {"error":"invalid_grant"}.</li>
 * <li>A request with {@code Authorization: Bearer X} where X was not issued here gets 401.</li>
 * <li>Any other request gets the file DATA_DIR/PATH[?QUERY].json (path without its leading
 * slash, raw query), or 404 when there is none.</li>
 * </ul>
 * Run: {@code java -cp target/classes backend.BackendServer PORT DATA_DIR} (on the loopback
 * address). Tests use {@link #start(String, int, Path)}.
 */
public class BackendServer {

    private final HttpServer server;
    private final Path dataDir;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private BackendServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir.toAbsolutePath().normalize();
    }

    /** Starts a server on host:port (port 0 = a free port; host null = the loopback address). */
    public static BackendServer start(String host, int port, Path dataDir) throws IOException {
        InetAddress address = host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
        HttpServer http = HttpServer.create(new InetSocketAddress(address, port), 0);
        BackendServer backend = new BackendServer(http, dataDir);
        http.createContext("/", backend::handle);
        http.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ") && !tokens.contains(auth.substring(7).trim())) {
                send(ex, 401, "{\"message\":\"Authorization has been denied for this request.\"}");
            } else if ("POST".equals(ex.getRequestMethod()) && "/token".equals(ex.getRequestURI().getPath())) {
                Map<String, String> form = parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
                if (checkUser(form.get("username"), form.get("password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "")
                            + UUID.randomUUID().toString().replace("-", "");
                    tokens.add(token);
                    send(ex, 200, "{\"access_token\":\"" + token
                            + "\",\"token_type\":\"bearer\",\"expires_in\":\"86399\"}");
                } else {
                    send(ex, 400, "{\"error\":\"invalid_grant\"}");
                }
            } else {
                String name = ex.getRequestURI().getPath().replaceFirst("^/+", "");
                String query = ex.getRequestURI().getRawQuery();
                Path file = dataDir.resolve(name + (query != null ? "?" + query : "") + ".json").normalize();
                if (Files.isRegularFile(file)) {
                    send(ex, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
                } else {
                    send(ex, 404, "{\"message\":\"No data for " + name + "\"}");
                }
            }
        } finally {
            ex.close();
        }
    }

    private boolean checkUser(String user, String password) throws IOException {
        Path users = dataDir.resolve("users.txt");
        if (user == null || password == null || !Files.isRegularFile(users)) {
            return false;
        }
        for (String line : Files.readAllLines(users, StandardCharsets.UTF_8)) {
            if (line.trim().equals(user + ":" + password)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: java backend.BackendServer PORT DATA_DIR");
            System.exit(2);
        }
        BackendServer backend = start(null, Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Backend stand-in on port " + backend.port() + ", data in " + backend.dataDir);
    }
}
