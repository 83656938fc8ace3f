/*
 * Runs as an Android service that keeps a websocket push connection for the signed-in user and
 * turns each incoming message into a stored, spoken notice. onCreate first prepares the Gson map
 * type and the speech engine. It then opens the socket using the user, role, group and token from
 * Constant.mPreManager, and registers a listener. Each received JSON text is parsed, saved as an
 * unread Notice, signalled on EventBus and read aloud. The connection callbacks only update
 * stateCode, and onDestroy closes the socket if it is still open.
 */
package com.bralador.logistics.message.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bralador.logistics.common.enpty.SelfHashMap;
import com.bralador.logistics.common.https.util.Convert;
import com.bralador.logistics.common.util.Constant;
import com.bralador.logistics.common.util.LogUtils;
import com.bralador.logistics.util.SystemTTS;
import com.google.gson.reflect.TypeToken;

import app.notice.Notice;
import app.notice.NoticeManager;
import app.websocket.MyWebSocketClient;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.sql.SQLException;

public class PushService extends Service {

    public MyWebSocketClient socketClient;
    public  SystemTTS tts;
    /**
     * Connection state written by the listener: 1 from creation until the first callback, 2 after
     * onConnected, and 0 after any error or disconnect.
     */
    public int stateCode = 1;
    public Type mapType;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built before the listener is registered, because onReceiveMessage parses every message
        // with it.
        mapType = new TypeToken<SelfHashMap<String, Object>>(){}.getType();
        LogUtils.e("onCreate: ");
        tts = SystemTTS.getInstance(getApplicationContext());
        //创建websocket的连接

        socketClient = MyWebSocketClient.getInstance(PushService.this, "wss://push.example:8088/ws/getPushMsg?userId=" + Constant.mPreManager.getSysUser().getId()+"&roleId="+ Constant.mPreManager.getSysRole().getId()+"&groupId="+ Constant.mPreManager.getSysGroup().getId()+
               "&clientTypeId="+ "10" +"&token="+ Constant.mPreManager.getAccess_token()+"&groupTypeId=1");
        // The URL above is built even when the token is null; only the handler message is skipped
        // in that case.
        if(Constant.mPreManager.getAccess_token()!=null) {
            // queue message 101 on the socket handler, dropping any pending one
            socketClient.handler.removeMessages(101);
            socketClient.handler.sendEmptyMessage(101);
        }

        if(socketClient!=null){
            socketClient.setOnSocketReturnListener(new MyWebSocketClient.OnSocketReturnListener() {
                @Override
                public void onReceiveMessage(String text, String title) {
                    //推送消息存入本地通知库，并语音播报
                    SelfHashMap<String, Object> map = Convert.fromJson(text, mapType);
                    // When parsing yields no map, the message is dropped: nothing is stored,
                    // posted or spoken.
                    if (map == null) {
                        return;
                    }
                    Notice notice = new Notice();
                    notice.setUserId("" + Constant.mPreManager.getSysUser().getId());
                    notice.setTitle(map.getAllString("title"));
                    notice.setMessage(map.getAllString("message"));
                    notice.setContent(text);
                    // The callback's title argument goes here, kept apart from the title field
                    // inside the JSON.
                    notice.setNotificaTypeBig(title);
                    Integer type = map.getInteger("type");
                    notice.setType(type == null ? 0 : type);
                    Object time = map.get("time");
                    // Only a numeric time is used, truncated to long, so 42.9 becomes 42; a
                    // missing or text value falls back to the current time in milliseconds.
                    notice.setTime(time instanceof Number ? ((Number) time).longValue() : System.currentTimeMillis());
                    notice.setAccept_id(map.getAllString("accept_id"));
                    notice.setRead(false);
                    try {
                        // A failed insert is only printed; the event and speech below still run.
                        NoticeManager.getInstance(getApplicationContext()).noticeDao.create(notice);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post("notification");
                    tts.playText(notice.getTitle() + "，" + notice.getMessage());
                }

                @Override
                public void onConnected() {
                    stateCode = 2;
                }

                @Override
                public void onError(int code, String msg) {
                    stateCode = 0;
                }

                @Override
                public void onDisConnected(int var) {
                    stateCode = 0;
                }
            });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and works only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("onDestroy: ");
        // Close is only attempted on an open socket, so a service destroyed while disconnected
        // leaves the client as it is.
        if (socketClient.isOpen()) {
            socketClient.close();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
