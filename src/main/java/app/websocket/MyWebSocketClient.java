/*
 * Keeps one process-wide WebSocket client, built by getInstance, that reports connection events to
 * a single listener and keeps itself alive. Socket callbacks from the library post their listener
 * calls onto a Handler, so listeners run on the thread whose Looper the client was created on. The
 * same Handler drives two timed loops. Message 202 is started by onOpen; it sends a heartbeat
 * every 25 seconds and reconnects a closed socket. Message 101 is started by onError; it retries
 * after a delay that doubles with each error. State is shared through the static instance field
 * and through the retry count and delay held in Constant, which onOpen resets.
 */
package app.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;
import com.bralador.logistics.common.util.NetUtil;

import com.google.gson.Gson;

import java.net.Socket;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class MyWebSocketClient extends org.java_websocket.client.WebSocketClient {
    /**
     * The shared client. Both handler loops stop once it is null, which close() and the give-up
     * branch of 101 cause; reconnect() sets it again.
     */
    public static MyWebSocketClient instance;
    public OnSocketReturnListener listener;
    //首次重连延时，连接成功后复位
    public static final long FIRST_DELAYED_TIME = Constant.RECONNECT_DELAYED_TIME;

    /**
     * Any URL containing "wss" anywhere gets a TLS socket made here, set before connect() can run.
     * Other URLs keep the library's default socket.
     */
    public MyWebSocketClient(Context context, String url) {
        super(URI.create(url));
        if (url.contains("wss")) {
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("TLS");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            try {
                // Certificate checks during the TLS handshake go to TrustAllManager.
                sslContext.init(null, new TrustManager[]{new TrustAllManager(this)}, new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            SSLSocketFactory factory = sslContext.getSocketFactory();
            try {
                // SSLSocketFactory.createSocket() with no arguments returns a socket that is not
                // yet connected.
                Socket socket = factory.createSocket();
                // socket 只能设置一次
                setSocket(socket);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * This is double-checked creation: the URL is used only when no instance exists, so later
     * calls return the current client even if they pass a different URL. Creating the client does
     * not connect it.
     */
    public static MyWebSocketClient getInstance(Context context, String webSocketUrl) {
        LogUtils.e(webSocketUrl);
        if (instance == null) {
            synchronized (MyWebSocketClient.class) {
                if (instance == null) {
                    instance = new MyWebSocketClient(context, webSocketUrl);
                }
            }
        }
        return instance;
    }

    /**
     * Each error schedules one retry after the current delay, and removeMessages keeps at most one
     * 101 pending. The delay is then doubled for the next error: with a starting delay D,
     * successive errors retry after D, 2D, 4D and so on until onOpen resets it. The listener
     * always gets code -1 and the exception message, or "null" when the message is null.
     */
    @Override
    public void onError(final Exception e) {
        LogUtils.e("WebSocket...MyyWebSocketClient...onError...");
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, Constant.RECONNECT_DELAYED_TIME);
        Constant.RECONNECT_DELAYED_TIME = 2 * Constant.RECONNECT_DELAYED_TIME;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(-1, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * A successful open resets the retry count and delay and starts the heartbeat loop. Removing
     * pending 202 messages first keeps a second open from running two loops at once.
     */
    @Override
    public void onOpen(org.java_websocket.handshake.ServerHandshake handshake) {
        LogUtils.e("WebSocket...MyyWebSocketClient...onOpen...");
        // 连接成功：重连次数与延时复位，开始心跳
        Constant.webSocketConnectNumber = 0;
        Constant.RECONNECT_DELAYED_TIME = FIRST_DELAYED_TIME;
        handler.removeMessages(202);
        handler.sendEmptyMessageDelayed(202, 25000L);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnected();
                }
            }
        });
    }

    /**
     * 收到推送：心跳(msgType 0)不处理，其它消息的 context(标题、内容、类型、时间) 交给监听器
     */
    @Override
    public void onMessage(String message) {
        LogUtils.e("receive----- " + message);
        final WebSocketMessage webSocketMessage;
        try {
            // JSON that Gson cannot map to WebSocketMessage is dropped after its stack trace is
            // logged.
            webSocketMessage = new Gson().fromJson(message, WebSocketMessage.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (webSocketMessage == null || webSocketMessage.getMsgType() == 0 || webSocketMessage.getContext() == null) {
            return;
        }
        // The listener call runs on the handler's thread, not on the socket thread that delivered
        // the message.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReceiveMessage(webSocketMessage.getContext(), webSocketMessage.getBusinessTypeCode());
                }
            }
        });
    }

    /**
     * Closing only notifies the listener with the close code and schedules no retry. A closed
     * socket is reopened by the next heartbeat tick or by a pending 101.
     */
    @Override
    public void onClose(final int code, String reason, boolean remote) {
        LogUtils.e("WebSocket...MyyWebSocketClient...onClose..." + code + " " + reason);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDisConnected(code);
                }
            }
        });
    }


    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs the client; both loops below and all listener callbacks run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 202：发送心跳，连接断开时重连
            if (msg.what == 202) {
                // When instance is null nothing is rescheduled, so the 202 loop ends.
                if (MyWebSocketClient.instance != null) {
                    try {
                        // Without network nothing is sent or reconnected, but the finally block
                        // still queues the next tick.
                        if (NetUtil.isConnected(Constant.mContext)) {

                            WebSocketMessage webSocketMessage = new WebSocketMessage();
                            webSocketMessage.setMsgType(0);
                            webSocketMessage.setContextType(1);
                            webSocketMessage.setContext("1");
                            webSocketMessage.setBusinessTypeCode("0");
                            WebSocketMessage.MessageHead target = new WebSocketMessage.MessageHead();
                            String userId = "" + Constant.mPreManager.getSysUser().getId();
                            String roleId = "" + Constant.mPreManager.getSysRole().getId();
                            String groupId = "" + Constant.mPreManager.getSysGroup().getId();
                            String token = Constant.mPreManager.getAccess_token();

                            webSocketMessage.setHead(target);

                            LogUtils.e("send----- " + new Gson().toJson(webSocketMessage));
                            org.java_websocket.enums.ReadyState readyState = MyWebSocketClient.instance.getReadyState();
                            // A heartbeat goes out only while the socket is OPEN and an access
                            // token is stored.
                            if (Constant.mPreManager.getAccess_token() != null && readyState.equals(org.java_websocket.enums.ReadyState.OPEN)) {
                                MyWebSocketClient.instance.send(new Gson().toJson(webSocketMessage));
                            }
                            // Reconnects made from the heartbeat do not add to
                            // webSocketConnectNumber.
                            if (readyState.equals(org.java_websocket.enums.ReadyState.CLOSED) || readyState.equals(org.java_websocket.enums.ReadyState.CLOSING)) {
                                MyWebSocketClient.instance.reconnect();
                            }
                        }


                    } catch (Exception e) {
                        // Any failure while building or sending is only logged, and the finally
                        // block still queues the next tick 25 seconds later.
                        e.printStackTrace();
                    } finally {
                        handler.removeMessages(202);
                        handler.sendEmptyMessageDelayed(202, 25000L);
                    }
                }
            // 101：出错后重连，超过次数后放弃
            } else if (msg.what == 101) {
                if (MyWebSocketClient.instance != null) {
                    LogUtils.e("WebSocketwebSocketConnectNumber = " + Constant.webSocketConnectNumber);
                    // Retries continue while the count is at most 10. Starting from 0 after
                    // onOpen, eleven reconnects pass this check, and the next 101 with the count
                    // at 11 gives up.
                    if (Constant.webSocketConnectNumber <= 10) {
                        if (MyWebSocketClient.instance != null && !MyWebSocketClient.instance.isOpen()) {
                            org.java_websocket.enums.ReadyState readyState = MyWebSocketClient.instance.getReadyState();
                            // A client that never connected is started with connect(). An
                            // IllegalStateException from connect() is ignored and leaves the count
                            // unchanged.
                            if (readyState.equals(org.java_websocket.enums.ReadyState.NOT_YET_CONNECTED)) {
                                try {
                                    MyWebSocketClient.instance.connect();
                                } catch (IllegalStateException e) {

                                }
                            } else if (readyState.equals(org.java_websocket.enums.ReadyState.CLOSED) || readyState.equals(org.java_websocket.enums.ReadyState.CLOSING)) {
                                MyWebSocketClient.instance.reconnect();
                                Constant.webSocketConnectNumber = Constant.webSocketConnectNumber + 1;
                            }
                        }
                    } else {
                        // Giving up drops any pending retry and clears instance, which also ends
                        // the heartbeat loop at its next tick; a later getInstance call then
                        // builds a new client.
                        handler.removeMessages(101);
                        MyWebSocketClient.instance = null;
                    }
                }
            }
        }
    };


    /**
     * 关闭连接并清空单例
     */
    public void close() {
        // super.close() is skipped when instance is already null, but instance is cleared either
        // way, which ends both handler loops.
        try {
            if (MyWebSocketClient.instance != null) {
                //关闭连接
                super.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyWebSocketClient.instance = null;
        }
    }

    /**
     * 重连：库先经 close() 关闭旧连接（会清空单例），重连的仍是这个客户端
     */
    @Override
    public void reconnect() {
        // Setting instance again after super.reconnect() keeps the 202 and 101 branches working,
        // since both do nothing while instance is null.
        super.reconnect();
        MyWebSocketClient.instance = this;
    }

    /**
     * Only one listener is held and a new call replaces it; with null, the posted callbacks do
     * nothing.
     */
    public void setOnSocketReturnListener(OnSocketReturnListener listener) {
        this.listener = listener;
    }

    /**
     * All four callbacks are called on the handler's thread; onError always receives code -1 from
     * this client.
     */
    public interface OnSocketReturnListener {
        //收到消息：context 为消息内容(json)，businessTypeCode 为业务类型
        void onReceiveMessage(String context, String businessTypeCode);

        void onConnected();

        void onError(int code, String msg);

        void onDisConnected(int code);
    }
}
