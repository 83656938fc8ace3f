/*
 * Supplies the banner widget with image views and loads each banner's ad image into them with
 * Glide.
 */
package com.bralador.logistics.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bralador.logistics.common.enpty.BannerBean;

import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 轮播图展示
 */
public class BannerLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Every banner item must be a BannerBean; anything else fails this cast.
        BannerBean bannerBean= (BannerBean) path;
        Object ad_image_path = bannerBean.getAd_image_path();
        // 加载图片
        Glide.with(context).load(ad_image_path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // CENTER shows the image unscaled in the middle of the view, cropping it if it is larger
        // than the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }
}
