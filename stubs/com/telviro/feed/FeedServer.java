// Stand-in for the app's feed web server: serves the feed files of one folder (stubs/feed) over HTTP on 127.0.0.1.
package com.telviro.feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * GET /X serves the file X of the folder; a leading "download/" is dropped (a file's direct address),
 * a leading "embed/" is not served (404), a missing file is 404, the query is ignored.
 * In .json files the text {base} becomes this server's own address, http://127.0.0.1:PORT/.
 */
public final class FeedServer {

    public static final int DEFAULT_PORT = 8765;
    private static FeedServer running;

    private final HttpServer server;
    private final Path folder;

    private FeedServer(HttpServer server, Path folder) {
        this.server = server;
        this.folder = folder;
    }

    /** Starts the server on the port for stubs/feed (relative to the working folder), or returns the one running. */
    public static synchronized FeedServer start(int port) throws IOException {
        if (running == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            running = new FeedServer(server, Paths.get("stubs/feed").toAbsolutePath());
            server.createContext("/", running::handle);
            server.start();
        }
        return running;
    }

    /** The address the feed files use for {base}, e.g. http://127.0.0.1:8765/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        server.stop(0);
        synchronized (FeedServer.class) {
            running = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (path.startsWith("download/")) {
                path = path.substring("download/".length());
            }
            Path file = folder.resolve(path);
            if (path.isEmpty() || path.startsWith("embed/") || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            if (path.endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(path));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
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

    /** Serves stubs/feed on port 8765 until stopped. */
    public static void main(String[] args) throws IOException {
        System.out.println("Feed stand-in at " + start(DEFAULT_PORT).baseUrl());
    }
}
