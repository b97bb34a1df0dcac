// Stand-in for the app's outside servers (the exam server, the feedback-image upload server and
// the ad library's report server): one HTTP server on 127.0.0.1 that serves each of their paths.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StubServers {
    /** Starts the servers on the given port (0 picks a free one) and points the app at them. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Each stand-in adds its own paths here.
        UploadStub.register(server);
        ExamStub.register(server);
        ReportServer.register(server);
        server.start();
        System.setProperty("jiakao.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }
}
