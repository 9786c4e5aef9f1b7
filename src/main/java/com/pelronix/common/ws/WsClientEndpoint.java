/*
 * Keeps one WebSocket client connected to a configured host and routes its events to hooks that
 * subclasses supply. A caller starts it with initial, which stores the host and calls reConnect.
 * When no heart thread exists, reConnect launches one; every heartTime milliseconds that thread
 * connects when there is no client, reconnects a closed one, or calls sendHeart on a live one.
 * wSocketClient and bRunning are shared between caller threads and the heart thread. unInitial
 * clears the flag, closes the socket and interrupts the thread.
 */
package com.pelronix.common.ws;

import java.net.URI;
import java.net.URISyntaxException;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.handshake.ServerHandshake;

/**
 * @ClassName: WsClientEndpoint
 * @Description: WebSocket消息推送
 * */
@Data
public abstract class WsClientEndpoint {

    public WebSocketClient wSocketClient;
    public String wsHost;
    /**
     * The value is 15000 ms, so heart passes are at least 15 seconds apart, and a failed connect
     * is retried on that same cadence.
     */
    private Integer heartTime = 1000 * 15;
    private Thread heartThread;

    private boolean isInitial = false;
    private boolean bRunning = true;

    /**
     * Called from onOpen each time a connection opens, reconnects included.
     */
    public abstract void openSend();

    /**
     * Receives each text message from the current connection.
     */
    public abstract void doMessage(String message);

    /**
     * The heart thread calls this on each pass while the socket is neither NOT_YET_CONNECTED nor
     * CLOSED, which includes CLOSING.
     */
    public abstract void sendHeart();

    public void setBRunning(boolean bRunning){
        this.bRunning = bRunning;
    }

    /**
     * This hook is checked first on every heart pass. Returning true makes that pass close the
     * socket instead of sending a heartbeat. The next pass that gets false finds no client and
     * creates one.
     */
    public boolean isClose(){
        return false;
    }

    /**
     * A repeated call with the current host returns at once, so callers may invoke it freely. Any
     * other value first closes the existing socket; an empty host stops there.
     */
    public void initial(String wsHost){
        if (this.wsHost != null && this.wsHost.equals(wsHost)){
            return;
        }
        close();
        if (StringUtils.isEmpty(wsHost)){
            return;
        }
        this.isInitial = true;
        this.bRunning = true;
        this.wsHost = wsHost;
        this.reConnect();
    }

    /**
     * Clearing wsHost lets a later initial with the same host reconnect instead of returning
     * early.
     */
    public void unInitial(){
        this.isInitial = false;
        this.bRunning = false;
        this.wsHost = null;
        try {
            close();
            if (heartThread != null){
                heartThread.interrupt();
                heartThread = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the socket is OPEN, so repeated calls are harmless.
     */
    public void reConnect() {
        if (wSocketClient == null || wSocketClient.getReadyState() != ReadyState.OPEN){
            // With no heart thread (the first call, or the first after unInitial) this starts one,
            // whose first pass creates the connection; while one runs, it connects directly.
            if (heartThread == null){
                heartThread = new Thread(){
                    @Override
                    public void run(){
                        HeartThread();
                    }
                };
                heartThread.start();
            }else {
                createConnect();
            }
        }

    }

    /**
     * A malformed URI is printed, leaving wSocketClient as it was.
     */
    private void createConnect() {
        try {
            // Draft_6455 selects the standard WebSocket protocol. The new client is stored in the
            // field before connect, so the heart thread's next pass sees it.
            wSocketClient = new WebSocketClient (new URI(wsHost), new Draft_6455 () ) {

                @Override
                public void onOpen(ServerHandshake stHandshake) {
                    openSend ();
                }

                @Override
                public void onMessage(String strMessage) {
                    doMessage (strMessage);
                }

                // Close and error events are only printed. Recovery is left to the heart thread,
                // which reconnects on its next pass.
                @Override
                public void onClose(int nCode, String strReason, boolean isRemote) {
                    System.out.println (strReason);
                }

                @Override
                public void onError(Exception ex) {
                    System.out.println (ex.getMessage ());
                }
            };
            // In Java-WebSocket this value is in seconds: after that long with no ping reply, the
            // connection counts as lost and is closed.
            wSocketClient.setConnectionLostTimeout (15);
            // connect returns without waiting for the handshake, so the state may still be
            // NOT_YET_CONNECTED when this method ends.
            wSocketClient.connect ();
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }
    }

    // 心跳线程：连接可用时发送心跳，否则建立或重连，每次间隔heartTime毫秒
    private void HeartThread() {
        do {
            try {
                if (isClose()){
                    close();
                }else if (wSocketClient != null && wSocketClient.getReadyState() != ReadyState.NOT_YET_CONNECTED && wSocketClient.getReadyState() != ReadyState.CLOSED){
                    sendHeart();
                }else if (wSocketClient == null){
                    createConnect();
                }else {
                    wSocketClient.reconnect();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }finally {
                try {
                    // Sleeps even after an error. The interrupt from unInitial ends this thread,
                    // even when an initial right after it has set bRunning again for a new one.
                    Thread.sleep(heartTime);
                } catch (InterruptedException interruptedException) {
                    return;
                }
            }
            // Checked right after the sleep, so a cleared flag ends the loop without running one
            // more pass.
            if (!bRunning){
                return;
            }
        } while (bRunning);

        // Reached only when the loop ends through bRunning; the interrupt path returns earlier.
        if (wSocketClient != null && wSocketClient.getReadyState() == ReadyState.OPEN)
        {
            wSocketClient.close();
        }
    }

    /**
     * A message is dropped without notice unless the socket is OPEN; nothing queues it for later.
     */
    public void sendMsg(String strMsg) {
        try {
            if (wSocketClient != null && wSocketClient.getReadyState() == ReadyState.OPEN) {
                wSocketClient.send (strMsg);
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
    }

    /**
     * Synchronized so two callers cannot interleave the null check, the close and the reset.
     * Setting the field to null makes the heart thread's next pass build a new client through
     * createConnect.
     */
    public synchronized void close() {
        try {
            if (wSocketClient != null) {
                wSocketClient.close ();
                wSocketClient = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace ();
        }
    }

}
