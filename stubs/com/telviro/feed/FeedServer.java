// Stand-in for the app's feed web server: serves the feed files of one folder (stubs/feed) over HTTP on 127.0.0.1.
package com.telviro.feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /X serves the file X of the folder; a leading "download/" is dropped (a file's direct address),
 * a leading "embed/" is not served (404), a missing file is 404, the query is ignored.
 * In .json files the text {base} becomes this server's own address, http://127.0.0.1:PORT/.
 */
public final class FeedServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_FOLDER = "stubs/feed";
    private static final String MARK = "X-Feed-Stand-In";
    private static final Map<Integer, FeedServer> RUNNING = new HashMap<>();

    private final HttpServer server;
    private final Path folder;
    private final int port;

    private FeedServer(HttpServer server, Path folder, int port) {
        this.server = server;
        this.folder = folder;
        this.port = port;
    }

    /** Starts the server on the port for stubs/feed (relative to the working folder), or returns the one already there. */
    public static FeedServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_FOLDER));
    }

    /** Starts the server on the port for the folder, or returns the one already running there (port 0: a new one on a free port). */
    public static synchronized FeedServer start(int port, Path folder) throws IOException {
        FeedServer running = RUNNING.get(port);
        if (running != null) {
            return running;
        }
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            if (isFeedServer(port)) {
                return new FeedServer(null, folder, port); // another class loader's: shared, not ours to stop
            }
            throw e;
        }
        FeedServer feed = new FeedServer(server, folder.toAbsolutePath().normalize(), server.getAddress().getPort());
        server.createContext("/", feed::handle);
        server.start();
        RUNNING.put(feed.port, feed);
        return feed;
    }

    /** The address the feed files use for {base}, e.g. http://127.0.0.1:8765/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public int port() {
        return port;
    }

    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        synchronized (FeedServer.class) {
            RUNNING.values().removeIf(f -> f == this);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getResponseHeaders().set(MARK, "1");
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            if (path.startsWith("download/")) {
                path = path.substring("download/".length());
            }
            Path file = folder.resolve(path).normalize();
            if (path.isEmpty() || path.startsWith("embed/") || !file.startsWith(folder) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(name));
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    // Images go as a plain download, as the feed's file host sends them: URL.getContent() then gives a stream
    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    private static boolean isFeedServer(int port) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/").openConnection();
            c.setRequestMethod("HEAD");
            c.setConnectTimeout(1000);
            c.setReadTimeout(1000);
            try {
                c.getResponseCode();
                return c.getHeaderField(MARK) != null;
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    /** Serves stubs/feed (or the folder given as the first argument) on port 8765 (or the second argument) until stopped. */
    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 0 ? args[0] : DEFAULT_FOLDER);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        FeedServer feed = start(port, folder);
        System.out.println("Feed stand-in serving " + feed.folder + " at " + feed.baseUrl());
    }
}
