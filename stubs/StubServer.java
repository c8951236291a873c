// Stand-in for the app's own server and sign-in service, which can't be had here: assists?page=N
// (page N of assists.jsonl, an assist a line), config, login, stat (counts reports) and avatar.png.

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {

    public static final int PAGE_SIZE = 5;
    static final Map<String, String> FILES = Map.of("/config", "config.json", "/login", "user.json", "/avatar.png", "avatar.png");

    public final HttpServer server;
    public final AtomicInteger stats = new AtomicInteger();
    private final Path data;

    public StubServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    // Latin-1 keeps the bytes as they are.
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), body;
        int status = 200;
        try {
            if (path.equals("/assists")) {
                List<String> lines = Files.readAllLines(data.resolve("assists.jsonl"), ISO_8859_1);
                int from = Math.min((Integer.parseInt(exchange.getRequestURI().getQuery().replace("page=", "")) - 1) * PAGE_SIZE, lines.size());
                body = "[" + String.join(",", lines.subList(from, Math.min(from + PAGE_SIZE, lines.size()))) + "]";
            } else if (path.equals("/stat")) {
                body = "{\"count\":" + stats.incrementAndGet() + "}";
            } else {
                body = Files.readString(data.resolve(FILES.get(path)), ISO_8859_1).replace("{host}", exchange.getRequestHeaders().getFirst("Host"));
            }
        } catch (Exception e) {
            status = 500;
            body = e.toString();
        }
        byte[] bytes = body.getBytes(ISO_8859_1);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
