package com.bralador.logistics.common.enpty.eventbusBean;

/**
 * EventBus 事件：登录状态失效
 * （-996 需要登录，-998 其他设备登录，-999 登录超时，-99 退出登录，119 注销账号，其他 登录失效）
 */
public class TokenEventBus {
    /**
     * Holds one of the codes listed above; any other value means the login has expired.
     */
    public int message;

    public TokenEventBus(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
