// Stand-in for the photo service's post server (it can't be had here): serves the sample posts in
// data/ as the app reads them, GET /p/<code>/ (any query) -> data/<code>.json, with "{{base}}"
// filled in with http://127.0.0.1:<port>, and GET /media/<file> -> data/media/<file>.
package postserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PostServer {
    private static final Pattern POST = Pattern.compile("/p/([A-Za-z0-9_-]+)/*");
    private static final Pattern MEDIA = Pattern.compile("/media/([A-Za-z0-9_-]+\\.[a-z0-9]+)");
    private static final Map<String, String> TYPES = Map.of(
            "json", "application/json; charset=utf-8", "png", "image/png", "jpg", "image/jpeg", "mp4", "video/mp4");

    private PostServer() {
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        Path data = Paths.get(System.getProperty("postserver.data", "stubs/postserver/data"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            try (exchange) {
                // Only the path is matched, so any query string on a post request is ignored and
                // every query gets the same reply.
                String path = exchange.getRequestURI().getPath();
                Matcher post = POST.matcher(path);
                Matcher media = MEDIA.matcher(path);
                if (post.matches()) {
                    Path file = data.resolve(post.group(1) + ".json");
                    if (Files.isRegularFile(file)) {
                        // The file is read again on each request, and its "{{base}}" marks become
                        // this server's own address, so the media links in a sample post lead back
                        // to this server.
                        send(exchange, "json", Files.readString(file).replace("{{base}}", base).getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                } else if (media.matches()) {
                    String name = media.group(1);
                    Path file = data.resolve("media").resolve(name);
                    String type = name.substring(name.lastIndexOf('.') + 1);
                    if (TYPES.containsKey(type) && Files.isRegularFile(file)) {
                        send(exchange, type, Files.readAllBytes(file));
                        return;
                    }
                }
                exchange.sendResponseHeaders(404, -1);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", TYPES.get(type));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** java stubs/postserver/PostServer.java [port]: serves until stopped and prints its port. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getAddress().getPort());
    }
}
