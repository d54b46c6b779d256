// Local replacement of the Drive v3 server: serves GoogleDriveHelper's calls on 127.0.0.1, keeping each account's files
// (the account the Authorization header names) in memory from start() to stop().
package com.selmebex.workhours.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveServer {
    private static final Gson GSON = new Gson();
    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";
    private static final Map<String, Map<String, StoredFile>> accounts = new HashMap<>();
    private static final Map<String, Upload> uploads = new HashMap<>();
    private static HttpServer server;

    private static class StoredFile {
        final Map<String, Object> meta;
        final byte[] content;

        StoredFile(Map<String, Object> meta, byte[] content) {
            this.meta = meta;
            this.content = content;
        }
    }

    private static class Upload {
        final String account;
        final Map<String, Object> meta;
        final String fields;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        Upload(String account, Map<String, Object> meta, String fields) {
            this.account = account;
            this.meta = meta;
            this.fields = fields;
        }
    }

    /** Starts on a free port; returns the root URL to give Drive.Builder.setRootUrl. */
    public static String start() throws IOException {
        return start(0);
    }

    public static synchronized String start(int port) throws IOException {
        accounts.clear();
        uploads.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", DriveServer::handle);
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.equals(UPLOAD) && method.equals("PUT") && q.containsKey("upload_id")) {
            putBytes(ex, uploads.get(q.get("upload_id")));
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Drive checks an OAuth token; here any text after "Bearer " is accepted as an account
        // name, and each name gets its own file store.
        if (auth == null || !auth.startsWith("Bearer ")) {
            error(ex, 401, "Login Required.");
            return;
        }
        String account = auth.substring("Bearer ".length());
        Map<String, StoredFile> files = accounts.computeIfAbsent(account, a -> new LinkedHashMap<>());
        if (path.equals(UPLOAD) && method.equals("POST") && "resumable".equals(q.get("uploadType"))) {
            startUpload(ex, account, q.get("fields"));
        } else if (path.equals(FILES) && method.equals("GET")) {
            // The q search filter and orderBy are ignored here, so every file in the named spaces
            // is listed in insertion order.
            list(ex, files, q);
        } else if (path.startsWith(FILES + "/") && files.containsKey(path.substring(FILES.length() + 1))) {
            String id = path.substring(FILES.length() + 1);
            if (method.equals("DELETE")) {
                files.remove(id);
                send(ex, 204, null);
            } else if (method.equals("GET") && "media".equals(q.get("alt"))) {
                media(ex, files.get(id));
            } else if (method.equals("GET")) {
                send(ex, 200, pick(files.get(id).meta, q.get("fields")));
            } else {
                // Drive's files.update (PATCH) and any other method on a file get 405 here.
                error(ex, 405, "Method not allowed: " + method);
            }
        } else if (path.startsWith(FILES + "/")) {
            error(ex, 404, "File not found: " + path.substring(FILES.length() + 1) + ".");
        } else {
            error(ex, 404, "Not found: " + method + " " + path);
        }
    }

    @SuppressWarnings("unchecked")
    private static void startUpload(HttpExchange ex, String account, String fields) throws IOException {
        String json = new String(body(ex), StandardCharsets.UTF_8);
        Map<String, Object> meta = json.isEmpty() ? new LinkedHashMap<>() : GSON.fromJson(json, LinkedHashMap.class);
        meta.put("kind", "drive#file");
        meta.put("id", UUID.randomUUID().toString().replace("-", ""));
        String type = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
        meta.putIfAbsent("mimeType", type != null ? type : "application/octet-stream");
        String uploadId = UUID.randomUUID().toString();
        uploads.put(uploadId, new Upload(account, meta, fields));
        ex.getResponseHeaders().set("Location", baseUrl() + UPLOAD.substring(1) + "?uploadType=resumable&upload_id=" + uploadId);
        send(ex, 200, null);
    }

    /** A chunk of a resumable upload: 308 while bytes are missing, the new file once all have come. */
    private static void putBytes(HttpExchange ex, Upload upload) throws IOException {
        if (upload == null) {
            error(ex, 404, "No such upload.");
            return;
        }
        upload.bytes.write(body(ex));
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        Matcher m = Pattern.compile("/(\\d+)$").matcher(range == null ? "" : range);
        // A total of * in Content-Range, which Drive treats as unknown and keeps the session open
        // for, fails this match, so the upload ends with the bytes received so far.
        if (m.find() && upload.bytes.size() < Long.parseLong(m.group(1))) {
            if (upload.bytes.size() > 0) ex.getResponseHeaders().set("Range", "bytes=0-" + (upload.bytes.size() - 1));
            send(ex, 308, null);
            return;
        }
        uploads.values().remove(upload);
        upload.meta.put("size", String.valueOf(upload.bytes.size()));
        accounts.computeIfAbsent(upload.account, a -> new LinkedHashMap<>())
                .put((String) upload.meta.get("id"), new StoredFile(upload.meta, upload.bytes.toByteArray()));
        send(ex, 200, pick(upload.meta, upload.fields));
    }

    private static void list(HttpExchange ex, Map<String, StoredFile> files, Map<String, String> q) throws IOException {
        List<String> spaces = Arrays.asList(q.getOrDefault("spaces", "drive").split(","));
        List<StoredFile> found = new ArrayList<>();
        for (StoredFile f : files.values()) {
            Object parents = f.meta.get("parents");
            boolean inAppData = parents instanceof List && ((List<?>) parents).contains("appDataFolder");
            if (spaces.contains(inAppData ? "appDataFolder" : "drive")) found.add(f);
        }
        int from = Integer.parseInt(q.getOrDefault("pageToken", "0"));
        int to = Math.min(found.size(), from + Integer.parseInt(q.getOrDefault("pageSize", "100")));
        Matcher m = Pattern.compile("files\\(([^)]*)\\)").matcher(q.getOrDefault("fields", ""));
        String fileFields = m.find() ? m.group(1) : null;
        List<Map<String, Object>> page = new ArrayList<>();
        for (StoredFile f : found.subList(Math.min(from, to), to)) page.add(pick(f.meta, fileFields));
        Map<String, Object> result = new LinkedHashMap<>();
        // Drive leaves nextPageToken out when fields does not name it; here it is always added,
        // and only the files(...) part of fields is applied.
        if (to < found.size()) result.put("nextPageToken", String.valueOf(to));
        result.put("files", page);
        send(ex, 200, result);
    }

    /** The content, or the part a Range header asks for. */
    private static void media(HttpExchange ex, StoredFile f) throws IOException {
        byte[] c = f.content;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        ex.getResponseHeaders().set("Content-Type", (String) f.meta.get("mimeType"));
        // Only bytes=first-last and bytes=first- ranges are served as 206; a suffix range such as
        // bytes=-500, which Drive honours, gets the whole file with 200.
        if (c.length > 0 && m.matches()) {
            int start = Integer.parseInt(m.group(1));
            int end = m.group(2).isEmpty() ? c.length - 1 : (int) Math.min(c.length - 1, Long.parseLong(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + c.length);
            write(ex, 206, Arrays.copyOfRange(c, start, end + 1));
        } else {
            write(ex, 200, c);
        }
    }

    /** The file's metadata cut down to the named fields (Drive's own default set when none are named). */
    private static Map<String, Object> pick(Map<String, Object> meta, String fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String f : (fields == null ? "kind,id,name,mimeType" : fields).split(",")) {
            if (meta.containsKey(f.trim())) out.put(f.trim(), meta.get(f.trim()));
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        return in.readAllBytes();
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        send(ex, code, Map.of("error", error));
    }

    private static void send(HttpExchange ex, int code, Object json) throws IOException {
        if (json != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        write(ex, code, json == null ? new byte[0] : GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
