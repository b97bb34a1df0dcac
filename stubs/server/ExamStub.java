// Stand-in for the exam server: answers POST app/api/getDriverTestList with the questions of
// exam_questions.json (beside this file) whose vehicleType and learningStage match the request.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ExamStub {
    public static final String DATA = "stubs/server/exam_questions.json";

    public static void register(HttpServer server) {
        server.createContext("/app/api/getDriverTestList", ExamStub::list);
    }

    static void list(HttpExchange ex) throws IOException {
        Gson gson = new Gson();
        JsonObject req = gson.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray all = gson.fromJson(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8), JsonArray.class);
        JsonArray data = new JsonArray();
        for (JsonElement item : all) {
            JsonObject q = item.getAsJsonObject();
            if (q.get("vehicleType").equals(req.get("vehicleType")) && q.get("learningStage").equals(req.get("learningStage"))) {
                data.add(q);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
