package sbs.catcher;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;

/** Serves the files of one folder on 127.0.0.1, with Range requests and cookies, for runs and tests. */
public final class LocalServer {
    public final HttpServer server;
    public final File root;

    public LocalServer(File root, int port) throws IOException {
        this.root = root;
        // Port 0 binds any free port, which url then reports.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isDirectory()) {
                // A directory path serves that directory's index.html.
                file = new File(file, "index.html");
            }
            // Beside a file, name.cookie holds a cookie that its requests must carry, and
            // name.set-cookie one that its answer sets.
            File needs = new File(file.getPath() + ".cookie");
            // With no Cookie header the value is the string "null", so contains is never called on
            // a null.
            String cookies = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            boolean allowed = !needs.isFile() || cookies.contains(Files.readString(needs.toPath()).trim());
            if (!file.isFile() || !allowed) {
                // A file that exists but lacks the required cookie gets 403, and a missing file
                // gets 404; -1 means the answer has no body.
                exchange.sendResponseHeaders(file.isFile() ? 403 : 404, -1);
                exchange.close();
                return;
            }
            File sets = new File(file.getPath() + ".set-cookie");
            if (sets.isFile()) {
                exchange.getResponseHeaders().add("Set-Cookie", Files.readString(sets.toPath()).trim());
            }
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // guessContentTypeFromStream needs a stream that supports mark and reset, which
            // BufferedInputStream provides; the stream is consulted only when the name gave no
            // type.
            try (InputStream head = new BufferedInputStream(new FileInputStream(file))) {
                type = type != null ? type : URLConnection.guessContentTypeFromStream(head);
            }
            if (type != null) {
                exchange.getResponseHeaders().add("Content-Type", type);
            }
            long start = 0;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                // Only the start offset is read, and the answer always runs to the end of the
                // file. Example: "bytes=400-" on a 1000-byte file gives Content-Range bytes
                // 400-999/1000, status 206 and 600 bytes.
                start = Long.parseLong(range.substring(6, range.indexOf('-')));
                exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (file.length() - 1) + "/" + file.length());
            }
            // The status is 206 only for a nonzero start; "bytes=0-" gets 200 yet still carries a
            // Content-Range header.
            exchange.sendResponseHeaders(start > 0 ? 206 : 200, file.length() - start);
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(start);
                byte[] buffer = new byte[8192];
                int n;
                // The loop stops when read returns -1 at end of file.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException ignored) {
                // The client went away (a pause): nothing more to send.
            }
            exchange.close();
        });
        server.start();
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    public void stop() {
        server.stop(0);
    }
}
