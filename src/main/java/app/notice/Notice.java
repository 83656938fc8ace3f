/*
 * Holds one push message both as an ORMLite table row and as a Serializable object. Each String
 * getter and setter maps null to an empty string, so those accessors never return null. The time
 * is a boxed Long that can stay null. The id is filled in by the database.
 */
package app.notice;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 推送消息实体
 *
 */
@DatabaseTable
public class Notice implements Serializable {
    /**
     * ORMLite assigns this value on insert, so a new object keeps 0 until it is saved.
     */
    @DatabaseField(generatedId = true)
    public int id;
    //账号
    @DatabaseField()
    public String userId;
    //类型
    @DatabaseField()
    public int type;
    //标题
    @DatabaseField()
    public String title;
    //消息内容
    @DatabaseField()
    public String content;
    //发送时间戳
    @DatabaseField()
    public Long time;
    //是否已读表示
    @DatabaseField()
    public boolean isRead;
    @DatabaseField()
    public String accept_id;
    @DatabaseField()
    public String message;
    @DatabaseField()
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

    /**
     * The setters also turn null into an empty string, so a column written through them holds an
     * empty string rather than null.
     */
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

    /**
     * Returns the boxed value unchanged, so unlike the String getters it can return null.
     */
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
