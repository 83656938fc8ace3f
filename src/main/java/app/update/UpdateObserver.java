/*
 * Callback that receives the data map of a successful version query.
 */
package app.update;

import com.bralador.logistics.common.enpty.SelfHashMap;

public interface UpdateObserver {

    // 收到服务端返回的版本信息
    void onVersionData(SelfHashMap<String, Object> data);
}
