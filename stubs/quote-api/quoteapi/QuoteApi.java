/*
 * Stand-in for the quote API server (api.php and /images/), which this project does not have: a
 * small HTTP server on this machine that builds each answer from data.tsv beside it and serves the
 * images in images/. It answers only what the app calls: author_list, cat_list and latest.
 */
package quoteapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuoteApi {

    private static final File DIR = new File("stubs/quote-api");

    /** The columns of each table in data.tsv; a quote names its author (aid) and category (cat_id). */
    private static final Map<String, String[]> COLUMNS = Map.of(
            "author", new String[] {"author_id", "author_name", "author_image"},
            "category", new String[] {"cid", "category_name", "category_image"},
            "quote", new String[] {"id", "aid", "cat_id", "quote"});

    private static HttpServer server;

    /**
     * Starts the server once, at the host, port and path of serverUrl.
     */
    public static synchronized void start(String serverUrl) throws IOException {
        if (server != null) {
            return;
        }
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        for (String line : Files.readAllLines(new File(DIR, "data.tsv").toPath())) {
            if (line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            String[] keys = COLUMNS.get(fields[0]);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length; i++) {
                row.put(keys[i], fields[i + 1]);
            }
            tables.computeIfAbsent(fields[0], table -> new ArrayList<>()).add(row);
        }
        URI uri = URI.create(serverUrl);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath() + "/api.php", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            if ("author_list".equals(query)) {
                send(exchange, json(tables.get("author")));
            } else if ("cat_list".equals(query)) {
                send(exchange, json(tables.get("category")));
            } else if ("latest".equals(query)) {
                send(exchange, json(latest(tables)));
            } else {
                send(exchange, null);
            }
        });
        server.createContext(uri.getPath() + "/images/", exchange -> {
            File image = new File(DIR, "images/" + new File(exchange.getRequestURI().getPath()).getName());
            send(exchange, image.isFile() ? Files.readAllBytes(image.toPath()) : null);
        });
        server.start();
    }

    /** Every quote joined to its author and category, newest (highest id) first. */
    private static List<Map<String, String>> latest(Map<String, List<Map<String, String>>> tables) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> quote : tables.get("quote")) {
            Map<String, String> row = new LinkedHashMap<>(quote);
            row.putAll(find(tables.get("author"), "author_id", quote.get("aid")));
            row.putAll(find(tables.get("category"), "cid", quote.get("cat_id")));
            rows.add(row);
        }
        rows.sort(Comparator.comparing(row -> -Integer.parseInt(row.get("id"))));
        return rows;
    }

    private static Map<String, String> find(List<Map<String, String>> table, String key, String value) {
        for (Map<String, String> row : table) {
            if (row.get(key).equals(value)) {
                return row;
            }
        }
        return Map.of();
    }

    /** The answer's shape: {"QUOTES_RPO": [ {...}, ... ]}. */
    private static byte[] json(List<Map<String, String>> rows) {
        return new JSONObject(Map.of("QUOTES_RPO", rows)).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Sends body, or a 404 when it is null. */
    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }
}
