// Local replacement of the app's servers (test code): serves the files under stubs/data on 127.0.0.1.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Local replacement of the app's servers, on a loopback port. It serves the files under
 * stubs/data by request path (GET and POST alike); a path with no file answers 404.
 */
public final class LocalServer {

    public static final int PORT = 18089;

    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server once per JVM; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        final Path root = Paths.get("stubs", "data").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> serveFile(exchange, root));
        server.start();
    }

    private static void serveFile(HttpExchange exchange, Path root) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            answer(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        answer(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
    }

    static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json") || name.endsWith(".version")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return "text/xml; charset=utf-8";
    }
}
