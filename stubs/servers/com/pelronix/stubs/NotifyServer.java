// Stand-in for the app's notify WebSocket server (SystemDefine.wsHost): heartbeats, client sign-up, pushed messages.
package com.pelronix.stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NotifyServer extends WebSocketServer {
    /** registered connections and their merchantId */
    private final Map<WebSocket, String> clients = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    /** port 0: any free port */
    public NotifyServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    public static void main(String[] args) throws Exception {
        NotifyServer server = new NotifyServer(Integer.parseInt(args[0]));
        server.start();
        System.out.println("NotifyServer on ws://127.0.0.1:" + server.getPort());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            if (!line.trim().isEmpty()) {
                System.out.println("pushed to " + server.push(line) + " client(s)");
            }
        }
    }

    /** starts and waits until the port is bound */
    @Override
    public void start() {
        super.start();
        try {
            // Unlike the library's start, which returns as soon as the server thread is launched,
            // this blocks on the latch that onStart releases; if the port is never bound, the wait
            // ends after ten seconds and start returns without any error.
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** sends an AndroidMsgModel JSON to every registered client; answers how many got it */
    public int push(String json) {
        for (WebSocket conn : clients.keySet()) {
            conn.send(json);
        }
        return clients.size();
    }

    public Map<WebSocket, String> getClients() {
        return clients;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
        String code = msg.has("code") ? msg.get("code").getAsString() : "";
        if ("heartApp".equals(code)) {
            JsonObject heart = new JsonObject();
            heart.addProperty("code", "heartApp");
            conn.send(heart.toString());
        } else if ("client".equals(code) && msg.has("data") && msg.get("data").isJsonObject()) {
            JsonObject data = msg.getAsJsonObject("data");
            clients.put(conn, data.has("merchantId") ? data.get("merchantId").getAsString() : "");
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        clients.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println(ex.getMessage());
    }
}
