/*
 * Thin wrapper over Glide bound to one context. instance makes a new wrapper on every call instead
 * of caching one.
 */
package com.bralador.logistics.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageGlideUtil {
    public Context context;

    public ImageGlideUtil(Context context) {
        this.context = context;
    }

    public static ImageGlideUtil instance(Context context) {
        return new ImageGlideUtil(context);
    }

    //加载网络地址或本地路径的图片
    public void loadCamera(String url, ImageView imageView) {
        // Glide ties the request to the lifecycle of the given context.
        Glide.with(context).load(url).into(imageView);
    }
}
