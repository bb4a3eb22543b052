/*
 * Serves a Drive-like REST API over HTTP on the loopback address, backed by one folder. handle
 * routes each request, startUpload and uploadContent carry a resumable upload from its metadata to
 * a stored file, download returns content, and each change to the names and spaces in the
 * Properties index is written back through save. Requests run one at a time because handle is
 * synchronized, so the index and the map of open uploads are never changed by two requests at
 * once.
 */
package localdrive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the Google Drive service (REST v3) that the backup job talks to: a small HTTP server
 * on this machine that keeps the files on disk, in a folder of its own (content in a file per id,
 * names and spaces in files.properties). It answers what the served Drive client sends for the
 * app's calls: files.list (by space, e.g. appDataFolder), files.create and files.update with a
 * resumable media upload, files.get with alt=media (byte ranges) and files.delete. No auth: the
 * bearer token is not checked.
 * <p>
 * Start: {@code new DriveServer(dir).start(0)} (0 picks a free port; the tests do this), or
 * {@code java -cp gson.jar stubs/localdrive/DriveServer.java DIR PORT}. The app's Drive client is
 * pointed at it by the system property {@code drive.rootUrl} ({@code http://localhost:PORT/}).
 */
public final class DriveServer {
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)|bytes \\*/(\\d+)");

    private final File dir;
    private final File index;
    private final Properties files = new Properties();
    /** upload id -> the file's id, name and space while its content arrives */
    private final Map<String, String[]> uploads = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public DriveServer(File dir) throws IOException {
        this.dir = dir;
        this.index = new File(dir, "files.properties");
        dir.mkdirs();
        if (index.exists()) {
            try (InputStream in = new FileInputStream(index)) {
                files.load(in);
            }
        }
    }

    /** Starts serving on 127.0.0.1 and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = new DriveServer(new File(args[0])).start(Integer.parseInt(args[1]));
        System.out.println("Drive stand-in: http://localhost:" + port + "/ (files in " + args[0] + ")");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            String method = override != null ? override : exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = body(exchange);
            if (path.startsWith("/upload/drive/v3/files")) {
                String id = path.length() > 23 ? path.substring(23) : null;
                if (query.containsKey("upload_id")) {
                    uploadContent(exchange, query.get("upload_id"), body);
                } else if (id != null && !files.containsKey(id + ".name")) {
                    error(exchange, 404, "File not found: " + id);
                } else {
                    startUpload(exchange, id, body);
                }
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                // Unlike Drive, files.list here ignores q, pageSize and pageToken: it returns
                // every file in the requested space in one response, with no nextPageToken.
                JsonArray list = new JsonArray();
                String space = query.getOrDefault("spaces", "drive");
                for (String key : files.stringPropertyNames()) {
                    String id = key.substring(0, key.length() - 5);
                    if (key.endsWith(".name") && space.equals(files.getProperty(id + ".space"))) list.add(file(id));
                }
                JsonObject result = new JsonObject();
                result.addProperty("kind", "drive#fileList");
                result.add("files", list);
                json(exchange, 200, result);
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring(16);
                File content = new File(dir, id);
                if (!files.containsKey(id + ".name")) {
                    error(exchange, 404, "File not found: " + id);
                } else if (method.equals("DELETE")) {
                    files.remove(id + ".name");
                    files.remove(id + ".space");
                    save();
                    content.delete();
                    exchange.sendResponseHeaders(204, -1);
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    download(exchange, content);
                } else {
                    error(exchange, 400, "Unsupported request: " + method + " " + path);
                }
            } else {
                error(exchange, 404, "Not found: " + path);
            }
        } catch (Exception e) {
            error(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Resumable upload, first request: keeps the metadata and answers with the upload's address. */
    private void startUpload(HttpExchange exchange, String id, byte[] body) throws IOException {
        JsonObject meta = body.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String name = meta.has("name") ? meta.get("name").getAsString() : id != null ? files.getProperty(id + ".name") : "Untitled";
        String space = id != null ? files.getProperty(id + ".space") : "drive";
        // Only an appDataFolder parent is recorded, as the space; other parent ids are dropped,
        // while Drive keeps each parent of a file.
        if (meta.has("parents")) {
            for (JsonElement parent : meta.getAsJsonArray("parents")) {
                if (parent.getAsString().equals("appDataFolder")) space = "appDataFolder";
            }
        }
        String uploadId = UUID.randomUUID().toString().replace("-", "");
        uploads.put(uploadId, new String[] {id != null ? id : UUID.randomUUID().toString().replace("-", ""), name, space});
        new File(dir, uploadId + ".part").delete();
        String host = exchange.getRequestHeaders().getFirst("Host");
        exchange.getResponseHeaders().set("Location", "http://" + host + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
        exchange.sendResponseHeaders(200, -1);
    }

    /** Resumable upload, a chunk of content (Content-Range); the last one stores the file. */
    private void uploadContent(HttpExchange exchange, String uploadId, byte[] body) throws IOException {
        String[] upload = uploads.get(uploadId);
        if (upload == null) {
            error(exchange, 404, "No such upload: " + uploadId);
            return;
        }
        File part = new File(dir, uploadId + ".part");
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        Matcher m = RANGE.matcher(range != null ? range : "bytes */" + body.length);
        if (!m.matches()) {
            error(exchange, 400, "Bad Content-Range: " + range);
            return;
        }
        long end = -1;
        String total = m.group(4);
        if (m.group(1) != null) {
            try (RandomAccessFile out = new RandomAccessFile(part, "rw")) {
                out.seek(Long.parseLong(m.group(1)));
                out.write(body);
            }
            end = Long.parseLong(m.group(2));
            total = m.group(3);
        }
        if (total.equals("*") || end + 1 < Long.parseLong(total)) {
            exchange.getResponseHeaders().set("Range", "bytes=0-" + end);
            exchange.sendResponseHeaders(308, -1);
            return;
        }
        part.createNewFile();
        Files.move(part.toPath(), new File(dir, upload[0]).toPath(), StandardCopyOption.REPLACE_EXISTING);
        uploads.remove(uploadId);
        files.setProperty(upload[0] + ".name", upload[1]);
        files.setProperty(upload[0] + ".space", upload[2]);
        save();
        json(exchange, 200, file(upload[0]));
    }

    /** The content, whole or the requested byte range. */
    private void download(HttpExchange exchange, File content) throws IOException {
        byte[] bytes = Files.readAllBytes(content.toPath());
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range != null ? range : "");
        int status = 200;
        if (m.matches() && bytes.length > 0) {
            int from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length - 1);
            int to = m.group(2).isEmpty() ? bytes.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), bytes.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            bytes = java.util.Arrays.copyOfRange(bytes, from, to + 1);
            status = 206;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject file(String id) {
        JsonObject file = new JsonObject();
        file.addProperty("kind", "drive#file");
        file.addProperty("id", id);
        file.addProperty("name", files.getProperty(id + ".name"));
        return file;
    }

    private void save() throws IOException {
        try (OutputStream out = new FileOutputStream(index)) {
            files.store(out, "Drive stand-in: id.name, id.space");
        }
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        json(exchange, status, result);
    }
}
