package app.notice;

import e.i.a.d.e_2;
import e.i.a.i.a_2;

import java.io.Serializable;

/**
 * 推送消息实体
 *
 */
@a_2
public class Notice implements Serializable {
    @e_2(generatedId = true)
    public int id;
    //账号
    @e_2()
    public String userId;
    //类型
    @e_2()
    public int type;
    //标题
    @e_2()
    public String title;
    //消息内容
    @e_2()
    public String content;
    //发送时间戳
    @e_2()
    public Long time;
    //是否已读表示
    @e_2()
    public boolean isRead;
    @e_2()
    public String accept_id;
    @e_2()
    public String message;
    @e_2()
    public String notificaTypeBig;//消息大类型

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getAccept_id() {
        return accept_id == null ? "" : accept_id;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id == null ? "" : accept_id;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }


    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    public String getNotificaTypeBig() {
        return notificaTypeBig == null ? "" : notificaTypeBig;
    }

    public void setNotificaTypeBig(String notificaTypeBig) {
        this.notificaTypeBig = notificaTypeBig == null ? "" : notificaTypeBig;
    }
}
