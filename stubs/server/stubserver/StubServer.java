// Stand-in for the app's remote servers (video API, key API, picture and media files).
// Serves from the data files in stubs/data on the port named by server_url in
// src/main/res/values/strings.xml.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Path DATA = Path.of("stubs", "data");
    private static final Path STRINGS = Path.of("src", "main", "res", "values", "strings.xml");
    private static final Pattern SERVER_URL =
            Pattern.compile("<string\\s+name=\"server_url\"\\s*>\\s*https?://[^:/<]+:(\\d+)");

    public static void main(String[] args) throws Exception {
        int port = configuredPort();
        start(port);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    public static int configuredPort() throws IOException {
        Matcher m = SERVER_URL.matcher(Files.readString(STRINGS, StandardCharsets.UTF_8));
        if (!m.find()) {
            throw new IOException("no server_url with a port in " + STRINGS);
        }
        return Integer.parseInt(m.group(1));
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StubServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(404, -1);
            } else if (path.equals("/api/v1/getVideos")) {
                json(ex, videos(q));
            } else if (path.equals("/api/v1/getVideoUrl")) {
                json(ex, videoUrl(q.get("vid"), ex.getRequestHeaders().getFirst("Host")));
            } else if (path.equals("/api/app/func/list")) {
                json(ex, funcList(q.get("app_id")));
            } else if (path.startsWith("/media/")) {
                file(ex, "media", path.substring(7), "video/mp4");
            } else if (path.startsWith("/pic/") && path.endsWith(".png")) {
                file(ex, "pic", path.substring(5), "image/png");
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        }
    }

    private static String videos(Map<String, String> q) throws IOException {
        int page = intParam(q.get("page"));
        int size = intParam(q.get("page_size"));
        if (page < 1 || size < 1) {
            return "{\"code\":400,\"msg\":\"bad page\"}";
        }
        List<String> items = new ArrayList<>();
        for (Map<String, String> row : table("videos.tsv")) {
            if (row.get("pid").equals(q.get("pid"))) {
                items.add("{\"vid\":" + str(row.get("vid")) + ",\"pid\":" + str(row.get("pid"))
                        + ",\"title\":" + str(row.get("title")) + ",\"index\":" + str(row.get("index"))
                        + ",\"duration\":" + str(row.get("duration"))
                        + ",\"watched\":" + Long.parseLong(row.get("watched")) + "}");
            }
        }
        // Pages are 1-based: page 3 of size 10 with 25 matching rows gives from 20 and to 25, and
        // a page past the end gives an empty list rather than an error.
        long from = Math.min((long) (page - 1) * size, items.size());
        long to = Math.min(from + size, items.size());
        return "{\"code\":200,\"data\":[" + String.join(",", items.subList((int) from, (int) to)) + "]}";
    }

    private static String videoUrl(String vid, String host) throws IOException {
        for (Map<String, String> row : table("videos.tsv")) {
            if (row.get("vid").equals(vid)) {
                // The media url is built from the request's Host header, so the client fetches the
                // file from the same host and port it called.
                return "{\"code\":200,\"data\":" + str("http://" + host + "/media/" + row.get("media")) + "}";
            }
        }
        return "{\"code\":404,\"msg\":\"no such video\"}";
    }

    private static String funcList(String appId) throws IOException {
        List<String> items = new ArrayList<>();
        for (Map<String, String> row : table("keys.tsv")) {
            if (row.get("app_id").equals(appId)) {
                items.add("{\"name\":" + str(row.get("name")) + ",\"open\":" + Long.parseLong(row.get("open")) + "}");
            }
        }
        if (items.isEmpty()) {
            return "{\"code\":404,\"msg\":\"no such app\"}";
        }
        return "{\"code\":200,\"data\":[" + String.join(",", items) + "]}";
    }

    private static void file(HttpExchange ex, String dir, String name, String type) throws IOException {
        Path f = DATA.resolve(dir).resolve(name);
        if (!Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        send(ex, type, Files.readAllBytes(f));
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        send(ex, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    // Rows of a tab-separated data file, keyed by the names in its header line.
    private static List<Map<String, String>> table(String name) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve(name), StandardCharsets.UTF_8);
        String[] header = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length ? cells[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
