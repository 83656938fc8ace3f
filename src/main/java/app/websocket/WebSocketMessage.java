/*
 * Holds one WebSocket frame in the field-by-field form Gson maps. msgType 0 marks a heartbeat,
 * which MyWebSocketClient sends and ignores on receipt, and context holds the payload passed to
 * the listener. The head and target accessor pairs both read and write the single target field, so
 * the JSON key is "target". MessageHead has no fields and serializes as an empty object.
 */
package app.websocket;

import java.io.Serializable;

public class WebSocketMessage implements Serializable {
    public String businessTypeCode;

    public MessageHead target;
    public int msgType;
    public int contextType;
    public String context;

    public static class MessageHead {
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public int getContextType() {
        return contextType;
    }

    public void setContextType(int contextType) {
        this.contextType = contextType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public MessageHead getHead() {
        return target;
    }

    public void setHead(MessageHead head) {
        this.target = head;
    }

    public MessageHead getTarget() {
        return target;
    }

    public void setTarget(MessageHead target) {
        this.target = target;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
