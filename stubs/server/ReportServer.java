// Stand-in for the ad library's report server (risk-control query, self logs, feedback message):
// keeps every report it receives and answers each with the library's DataResponse; tests read
// the kept reports through received(path).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportServer {
    /** Each received report as "path body", in arrival order. */
    public static final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    /** The bodies received on one path, e.g. "fk/query". */
    public static List<String> received(String path) {
        List<String> bodies = new ArrayList<>();
        synchronized (reports) {
            for (String report : reports) {
                if (report.startsWith("/" + path + " ")) {
                    bodies.add(report.substring(path.length() + 2));
                }
            }
        }
        return bodies;
    }

    public static void register(HttpServer server) {
        server.createContext("/fk/", ReportServer::handle);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String answer;
        // A report with no body is refused; any other is kept and counted.
        if (body.isEmpty()) {
            answer = "{\"retCode\":0,\"retMsg\":\"empty report\"}";
        } else {
            reports.add(path + " " + body);
            answer = "{\"retCode\":1,\"retMsg\":\"received " + reports.size() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
