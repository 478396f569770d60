// Stand-in for NCBI Entrez: answers a Retrieve query with the GenBank record <GI>.gb of a folder.
package ncbi;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

public class EntrezServer {
    /** Starts the server on localhost at the port, 0 for any free port. */
    public static HttpServer start(String folder, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/entrez/query.fcgi", exchange -> {
            // Every query parameter but list_uids is ignored, so any request gets the GenBank
            // text, unlike NCBI, which honours the other parameters.
            String gi = exchange.getRequestURI().getQuery().replaceAll(".*list_uids=([^&]*).*", "$1");
            Path file = Path.of(folder, gi + ".gb");
            if (Files.exists(file)) {
                byte[] page = ("<html><pre>" + Files.readString(file) + "</pre></html>").getBytes();
                exchange.sendResponseHeaders(200, page.length);
                exchange.getResponseBody().write(page);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Arguments: folder port. */
    public static void main(String[] args) throws Exception {
        start(args[0], Integer.parseInt(args[1]));
    }
}
