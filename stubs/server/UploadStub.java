// Stand-in for the feedback-image upload server: takes the multipart upload of
// OutApiProcessor.feedbackImage, stores each file it receives and answers the addresses it serves
// them under (GET /uploads/<name>).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UploadStub {
    /** Where the received files are kept. */
    public static Path dir;

    public static void register(HttpServer server) throws IOException {
        dir = Files.createTempDirectory("uploads");
        server.createContext("/app/api/uploadFeedbackImage", UploadStub::upload);
        server.createContext("/uploads/", UploadStub::download);
    }

    static void upload(HttpExchange ex) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        if (!"POST".equals(ex.getRequestMethod()) || !b.find()) {
            reply(ex, HttpURLConnection.HTTP_BAD_REQUEST, "{\"retCode\":0,\"retMsg\":\"multipart expected\"}");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delim = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        String base = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/uploads/";
        List<String> urls = new ArrayList<>();
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int next = indexOf(body, delim, start + delim.length);
            if (next < 0) break;
            // A part: CRLF, headers, a blank line, the data, CRLF before the next delimiter.
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) {
                String name = UUID.randomUUID() + "_" + f.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                byte[] data = new byte[next - 2 - (headEnd + 4)];
                System.arraycopy(body, headEnd + 4, data, 0, data.length);
                Files.write(dir.resolve(name), data);
                urls.add("\"" + base + name + "\"");
            }
            start = next;
        }
        if (urls.isEmpty()) {
            reply(ex, HttpURLConnection.HTTP_OK, "{\"retCode\":0,\"retMsg\":\"no image received\"}");
            return;
        }
        reply(ex, HttpURLConnection.HTTP_OK, "{\"retCode\":1,\"retMsg\":\"ok\",\"data\":{\"images\":[" + String.join(",", urls) + "]}}");
    }

    static void download(HttpExchange ex) throws IOException {
        Path file = dir.resolve(ex.getRequestURI().getPath().substring("/uploads/".length())).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            reply(ex, HttpURLConnection.HTTP_NOT_FOUND, "");
            return;
        }
        byte[] data = Files.readAllBytes(file);
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void reply(HttpExchange ex, int code, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
