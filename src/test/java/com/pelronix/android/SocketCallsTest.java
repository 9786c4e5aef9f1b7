/*
 * Points the app's ethernet client and a socket named printer at local socket servers on free
 * ports through setServerConfig, then checks that sendEthernet reaches the right one with or
 * without sockName. A second test restarts the server on the same port and waits for the client to
 * reach it again. Each test ends with unInitial on the shared WebSocketUtil instance, so its
 * sockets do not carry into later tests.
 */
package com.pelronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pelronix.android.webSoket.WebSocketUtil;
import com.pelronix.stubs.NotifyServer;

import org.java_websocket.WebSocket;
import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** setServerConfig opens the ethernet or a named socket, sendEthernet reaches the right one. */
public class SocketCallsTest extends AppTestBase {

    /** a socket at the other end that keeps what it gets */
    static class Device extends NotifyServer {
        /**
         * A copy-on-write list, because messages are added on the server's thread while the test
         * thread reads and iterates them.
         */
        final List<String> got = new CopyOnWriteArrayList<>();

        Device(int port) {
            super(port);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            got.add(message);
        }
    }

    /** sends until the device has it: the socket opens on its own thread */
    private void sendUntil(String json, Device device) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 seconds: a send made before the connection opens can
        // be lost, so it is repeated until at least one copy arrives.
        for (int i = 0; i < 100 && device.got.isEmpty(); i++) {
            call(json);
            Thread.sleep(50);
        }
        assertFalse(device.got.isEmpty());
    }

    @Test
    public void sendEthernetReachesEthernetSocketOrNamedSocket() throws Exception {
        Device ethernet = new Device(0);
        Device printer = new Device(0);
        ethernet.start();
        printer.start();
        try {
            call("{\"modular\":\"setServerConfig\",\"data\":{\"ethernet\":{\"host\":\"ws://127.0.0.1:" + ethernet.getPort() + "\"}}}");
            call("{\"modular\":\"setServerConfig\",\"data\":{\"sockInfo\":{\"name\":\"printer\",\"host\":\"ws://127.0.0.1:" + printer.getPort() + "\"}}}");
            String toEthernet = "{\"modular\":\"sendEthernet\",\"data\":{\"text\":\"a\"}}";
            String toPrinter = "{\"modular\":\"sendEthernet\",\"sockName\":\"printer\",\"data\":{\"text\":\"b\"}}";
            sendUntil(toEthernet, ethernet);
            sendUntil(toPrinter, printer);
            // Repeats can deliver several copies, and each must be exactly the page's whole call,
            // so nothing meant for the printer lands on the ethernet socket or the reverse.
            for (String got : ethernet.got) {
                assertEquals(toEthernet, got);
            }
            for (String got : printer.got) {
                assertEquals(toPrinter, got);
            }
        } finally {
            WebSocketUtil.getInstance().unInitial();
            ethernet.stop();
            printer.stop();
        }
    }

    @Test
    public void socketReconnectsWhenTheServerComesBack() throws Exception {
        Device first = new Device(0);
        first.start();
        WebSocketUtil.getInstance().getEthernetClient().setHeartTime(100);
        String toEthernet = "{\"modular\":\"sendEthernet\"}";
        try {
            call("{\"modular\":\"setServerConfig\",\"data\":{\"ethernet\":{\"host\":\"ws://127.0.0.1:" + first.getPort() + "\"}}}");
            sendUntil(toEthernet, first);
            first.stop();
            // Same port as before, so the host the client already holds now leads to the new
            // server.
            Device again = new Device(first.getPort());
            again.start();
            try {
                sendUntil(toEthernet, again);
            } finally {
                again.stop();
            }
        } finally {
            WebSocketUtil.getInstance().unInitial();
        }
    }
}
