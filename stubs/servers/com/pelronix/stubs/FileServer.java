// Stand-in for the app's upload/file server (SystemDefine.uploadHost): takes the photo upload, serves files over GET.
package com.pelronix.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileServer {
    public static final String UPLOAD_PATH = "/upload/UploadImage/upload";
    public static final String STORED_PATH = "/uploads/";

    private final int port;
    private final File storeDir;
    private final File filesDir;
    private HttpServer server;

    /** port 0: any free port; uploads go to storeDir (served at /uploads/NAME); filesDir is served at / */
    public FileServer(int port, File storeDir, File filesDir) {
        this.port = port;
        this.storeDir = storeDir;
        this.filesDir = filesDir;
    }

    public static void main(String[] args) throws IOException {
        FileServer server = new FileServer(Integer.parseInt(args[0]), new File(args[1]), new File(args.length > 2 ? args[2] : args[1]));
        server.start();
        System.out.println("FileServer on " + server.getBaseUrl());
    }

    public void start() throws IOException {
        storeDir.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    if ("POST".equals(exchange.getRequestMethod()) && UPLOAD_PATH.equals(exchange.getRequestURI().getPath())) {
                        upload(exchange);
                    } else {
                        serve(exchange);
                    }
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    private void upload(HttpExchange exchange) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        // ISO-8859-1 keeps each byte as one char, so the file part's bytes survive the split
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        for (String part : m.find() ? body.split("--" + Pattern.quote(m.group(1))) : new String[0]) {
            int split = part.indexOf("\r\n\r\n");
            String head = split < 0 ? "" : part.substring(0, split);
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String value = part.substring(split + 4, part.length() - 2);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (filename.find()) {
                fileName = filename.group(1);
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (file == null) {
            answer.put("code", "error");
            answer.put("data", "no file part");
            send(exchange, 400, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String stored = UUID.randomUUID() + fileName.replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
        Files.write(new File(storeDir, stored).toPath(), file);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", fields.getOrDefault("fileName", fileName));
        result.put("size", file.length);
        result.put("url", getBaseUrl() + STORED_PATH + stored);
        answer.put("code", "success");
        answer.put("result", result);
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File root = path.startsWith(STORED_PATH) ? storeDir : filesDir;
        File file = new File(root, path.startsWith(STORED_PATH) ? path.substring(STORED_PATH.length()) : path);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }
}
