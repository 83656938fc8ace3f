// Stand-in for OkGo 3.0.4 (com.lzy.okgo), not served by any registry: only the members this app calls.
package com.lzy.okgo.cache;

/** 缓存模式；本替身只有应用用到的“不缓存” */
public enum CacheMode {
    NO_CACHE
}
