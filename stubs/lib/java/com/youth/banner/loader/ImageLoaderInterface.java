// Stand-in for Banner 1.4.x (com.youth.banner), not served by any registry: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/** 轮播图的图片加载器：创建每一页的 View，并把 path 指向的图片显示进去 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
