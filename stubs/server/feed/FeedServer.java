package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;

/**
 * Stand-in for the more-apps feed server (not to be had): serves a JSON body over HTTP on this
 * machine, at the port and path of the address that the app's feed_url setting names.
 */
public class FeedServer {
    /** Serves apps.json, the feed file beside this class. */
    public static HttpServer serve(String url) throws IOException {
        try (InputStream in = FeedServer.class.getResourceAsStream("apps.json")) {
            return serve(url, in.readAllBytes());
        }
    }

    public static HttpServer serve(String url, byte[] body) throws IOException {
        URI address = URI.create(url);
        HttpServer server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext(address.getPath(), exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
