/*
 * Stand-in for the app's backend (stubs/server): the push channel the app's PushService opens,
 * wss://<host>:8088/ws/getPushMsg?userId=&roleId=&groupId=&clientTypeId=10&token=&groupTypeId=1.
 * A socket whose token is not a signed-in user's is closed; heartbeats are taken and not answered.
 * TLS is done by the JDK's blocking SSLServerSocket on the public port, which passes the bytes on to
 * the Java-WebSocket server on a loopback port (Java-WebSocket's own non-blocking TLS channel
 * stalls now and then during handshakes).
 */
package stubserver;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

public class Push extends WebSocketServer {
    final Store store;
    final Map<WebSocket, Integer> users = new HashMap<>();
    /** the server's count of answered paths: frames from the app count as "ws/getPushMsg" */
    final Map<String, Integer> answered;

    final ServerSocket front;

    Push(InetAddress bind, int port, SSLContext ssl, Store store, Map<String, Integer> answered) throws IOException {
        super(new InetSocketAddress("127.0.0.1", freePort()));
        this.store = store;
        this.answered = answered;
        setReuseAddr(true);
        front = ssl.getServerSocketFactory().createServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(bind, port));
    }

    static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    @Override
    public void start() {
        super.start();
        Thread accept = new Thread(() -> {
            while (!front.isClosed()) {
                try {
                    Socket outer = front.accept();
                    Socket inner = new Socket(InetAddress.getLoopbackAddress(), getPort());
                    pump(outer, inner);
                    pump(inner, outer);
                } catch (IOException e) {
                    // closed, or one connection failed: go on while the port is open
                }
            }
        }, "stub-wss");
        accept.setDaemon(true);
        accept.start();
    }

    /** copies one direction of a connection; closes both sockets when it ends */
    static void pump(Socket from, Socket to) {
        Thread t = new Thread(() -> {
            try {
                from.getInputStream().transferTo(to.getOutputStream());
            } catch (IOException e) {
                // the other side went away
            } finally {
                try {
                    from.close();
                    to.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }, "stub-wss-pump");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        super.stop(timeout);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Map<String, String> query = new HashMap<>();
        String resource = handshake.getResourceDescriptor();
        StubServer.form(resource.contains("?") ? resource.substring(resource.indexOf('?') + 1) : "", query);
        Integer userId;
        synchronized (store) {
            userId = store.tokens.get(query.get("token"));
        }
        if (userId == null || !String.valueOf(userId).equals(query.get("userId"))) {
            conn.close(4001, "token invalid");
            return;
        }
        synchronized (users) {
            users.put(conn, userId);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (users) {
            users.remove(conn);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // heartbeat {"businessTypeCode":"0",…,"context":"1"}: nothing to answer, only counted (/_stub/answered)
        synchronized (answered) {
            answered.merge("ws/getPushMsg", 1, Integer::sum);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) ex.printStackTrace();
    }

    @Override
    public void onStart() {
    }

    /** sends the frame to every open socket of the user; returns how many got it */
    int send(Integer userId, String frame) {
        List<WebSocket> targets = new ArrayList<>();
        synchronized (users) {
            users.forEach((conn, user) -> {
                if (user.equals(userId) && conn.isOpen()) targets.add(conn);
            });
        }
        targets.forEach(conn -> conn.send(frame));
        return targets.size();
    }

    /** a notice to every user of the group: {msgType 1, businessTypeCode type, context {title, message, type, time}} */
    void notice(Object groupId, String type, String title, String message) {
        String context = Json.GSON.toJson(Json.map("title", title, "message", message, "type", type,
                "time", System.currentTimeMillis()));
        String frame = Json.GSON.toJson(Json.map("msgType", 1, "contextType", 1, "businessTypeCode", type,
                "target", Json.map(), "context", context));
        for (Map<String, Object> user : store.rows("user")) {
            if (Json.text(groupId).equals(Json.text(user.get("groupId")))) send(Json.toInt(user.get("id")), frame);
        }
    }
}
