// Stand-in for the course content web apps and Fawry's payment status (neither can be reached
// here): a small HTTP server on this machine. GET /macros/s/<script>/exec?sheet_name=<sheet>
// answers {"data": [rows]} from <root>/<script>/<sheet>.json plus the rows POSTed since; a POST
// there appends its form fields as a row; GET .../payments/status answers a payment that is not
// paid (a billing stand-in). Run: java sheetserver.SheetServer <root> [port]
package sheetserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SheetServer {
    private final File root;
    private final Map<String, JsonArray> appended = new HashMap<>();
    private final HttpServer server;

    private SheetServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free local port and returns its base URL, e.g. http://127.0.0.1:4321/ */
    public static String start(File root) throws IOException {
        SheetServer s = new SheetServer(root, 0);
        return "http://127.0.0.1:" + s.server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        SheetServer s = new SheetServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http://127.0.0.1:" + s.server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/payments/status")) {
                JsonObject status = new JsonObject();
                status.addProperty("merchantRefNumber", query.get("merchantRefNumber"));
                status.addProperty("paymentStatus", "UNPAID");
                reply(exchange, 200, status.toString());
                return;
            }
            String[] parts = path.split("/");
            if (parts.length < 5 || !"macros".equals(parts[1]) || !"exec".equals(parts[4])) {
                reply(exchange, 404, "{}");
                return;
            }
            String script = parts[3];
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> fields = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String sheet = fields.remove("sheet_name");
                JsonObject row = new Gson().toJsonTree(fields).getAsJsonObject();
                synchronized (appended) {
                    // Posted rows are kept only in memory, not written to the sheet's JSON file,
                    // so they are lost when the server stops.
                    appended.computeIfAbsent(script + "/" + sheet, k -> new JsonArray()).add(row);
                }
                reply(exchange, 200, row.toString());
            } else {
                String sheet = query.get("sheet_name");
                JsonArray rows = new JsonArray();
                File file = new File(new File(root, script), sheet + ".json");
                if (sheet != null && file.isFile())
                    rows.addAll(new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray());
                synchronized (appended) {
                    JsonArray more = appended.get(script + "/" + sheet);
                    if (more != null) rows.addAll(more);
                }
                JsonObject body = new JsonObject();
                body.add("data", rows);
                reply(exchange, 200, body.toString());
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "{\"error\": \"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return fields;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
