package pk.com.galbenia.jazznoclive;

import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import app.core.SessionManager;
import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * JUnit rule that runs the backend stand-in (stubs/backend) for each Robolectric test: 127.0.0.1 on a free
 * port, a temporary data folder with the user "tester":"secret", and the backend.baseUrl/backend.apiUrl
 * properties that AppUtils reads pointed at it. Use as
 * {@code @Rule public final TestBackend be = TestBackend.signedIn();} (session saved before each test) or
 * {@code TestBackend.signedOut()} (no session; the test signs in itself if it needs to). The server starts
 * before any {@code @Before} method and stops after every {@code @After} method.
 */
public final class TestBackend extends ExternalResource {

    public static final String USER = "tester";
    public static final String PASSWORD = "secret";

    private final boolean signInFirst;
    private BackendServer server;
    private Path dataDir;
    private String baseUrl;

    private TestBackend(boolean signInFirst) {
        this.signInFirst = signInFirst;
    }

    /** A backend that, before each test, starts and saves a session for USER as LoginActivity does. */
    public static TestBackend signedIn() {
        return new TestBackend(true);
    }

    /** A backend that, before each test, starts with no session saved. */
    public static TestBackend signedOut() {
        return new TestBackend(false);
    }

    @Override
    protected void before() throws IOException {
        dataDir = Files.createTempDirectory("backend");
        Files.write(dataDir.resolve("users.txt"), (USER + ":" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start("127.0.0.1", 0, dataDir);
        baseUrl = "http://127.0.0.1:" + server.port();
        System.setProperty("backend.baseUrl", baseUrl);
        System.setProperty("backend.apiUrl", baseUrl + "/api");
        if (signInFirst) {
            try {
                signIn(RuntimeEnvironment.getApplication());
            } catch (RuntimeException | Error e) {
                stop(); // JUnit skips after() when before() fails
                throw e;
            }
        }
    }

    @Override
    protected void after() {
        stop();
    }

    /** Serves json for GET {base}/pathAndQuery, e.g. serve("api/users/tester", "{...}"). */
    public void serve(String pathAndQuery, String json) {
        try {
            Path file = dataDir.resolve(pathAndQuery + ".json");
            Files.createDirectories(file.getParent());
            Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Gets a real token from POST /token and saves the session as LoginActivity does. */
    public void signIn(Context ctx) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + "/token").openConnection();
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(("grant_type=password&username=" + USER + "&password=" + PASSWORD).getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            String token = new JSONObject(body.toString("UTF-8")).getString("access_token");
            saveSession(ctx, token);
        } catch (Exception e) {
            throw new AssertionError("sign-in at the backend stand-in failed", e);
        }
    }

    /** Saves a session whose token the stand-in never issued, so each call gets 401. */
    public void signInWithBadToken(Context ctx) {
        saveSession(ctx, "not-issued-" + UUID.randomUUID());
    }

    private static void saveSession(Context ctx, String token) {
        ctx.getSharedPreferences("UserDetailPrefs", Context.MODE_PRIVATE).edit().putString("username", USER).commit();
        new SessionManager(ctx).saveSession(USER, "Test User", "tester@example.com", token, "86399");
    }

    public void stop() {
        server.stop();
        System.clearProperty("backend.baseUrl");
        System.clearProperty("backend.apiUrl");
        try (Stream<Path> files = Files.walk(dataDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** Idles the main looper until cond holds; fails the test after 10 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
