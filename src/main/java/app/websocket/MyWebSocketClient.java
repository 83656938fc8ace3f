package app.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;
import com.bralador.logistics.common.util.NetUtil;

import e.g.b.f_2;

import java.net.Socket;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class MyWebSocketClient extends h.b.f.a_2 {
    public static MyWebSocketClient instance;
    public OnSocketReturnListener listener;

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
                sslContext.init(null, new TrustManager[]{new TrustAllManager(this)}, new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            SSLSocketFactory factory = sslContext.getSocketFactory();
            try {
                Socket socket = factory.createSocket();
                // socket 只能设置一次
                if (h_4 != null) {
                    throw new IllegalStateException("socket has already been set");
                }
                h_4 = socket;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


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

    @Override
    public void a(Exception e) {
        LogUtils.e("WebSocket...MyyWebSocketClient...onError...");
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, Constant.RECONNECT_DELAYED_TIME);
        Constant.RECONNECT_DELAYED_TIME = 2 * Constant.RECONNECT_DELAYED_TIME;

    }


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 202：发送心跳，连接断开时重连
            if (msg.what == 202) {
                if (MyWebSocketClient.instance != null) {
                    try {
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

                            LogUtils.e("send----- " + new f_2().a(webSocketMessage));
                            h.b.c_2.a_2 readyState = MyWebSocketClient.instance.g.d;
                            if (Constant.mPreManager.getAccess_token() != null && readyState.equals(h.b.c_2.a_2.OPEN)) {
                                MyWebSocketClient.instance.a(new f_2().a(webSocketMessage));
                            }
                            if (readyState.equals(h.b.c_2.a_2.CLOSED) || readyState.equals(h.b.c_2.a_2.CLOSING)) {
                                MyWebSocketClient.instance.c();
                            }
                        }


                    } catch (Exception e) {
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
                    if (Constant.webSocketConnectNumber <= 10) {
                        if (MyWebSocketClient.instance != null && !MyWebSocketClient.instance.g.c()) {
                            h.b.c_2.a_2 readyState = MyWebSocketClient.instance.g.d;
                            if (readyState.equals(h.b.c_2.a_2.NOT_YET_CONNECTED)) {
                                try {
                                    MyWebSocketClient.instance.a();
                                } catch (IllegalStateException e) {

                                }
                            } else if (readyState.equals(h.b.c_2.a_2.CLOSED) || readyState.equals(h.b.c_2.a_2.CLOSING)) {
                                MyWebSocketClient.instance.c();
                                Constant.webSocketConnectNumber = Constant.webSocketConnectNumber + 1;
                            }
                        }
                    } else {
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
        try {
            if (MyWebSocketClient.instance != null) {
                //关闭连接
                if (instance.k != null) {
                    instance.g.a(1000, "", false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MyWebSocketClient.instance = null;
        }
    }

    public void setOnSocketReturnListener(OnSocketReturnListener listener) {
        this.listener = listener;
    }

    public interface OnSocketReturnListener {

    }
}
