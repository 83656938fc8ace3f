/*
 * Holds one serializable banner item, made of an image source typed Object and a link string, with
 * accessors that map null to "".
 */
package com.bralador.logistics.common.enpty;

import java.io.Serializable;

public class BannerBean implements Serializable {
    public Object ad_image_path;
    public String ad_link;

    public BannerBean(Object ad_image_path) {
        this.ad_image_path = ad_image_path;
    }

    // 图片url为数据源 或 Uri路径或本地的图片资源id
    public Object getAd_image_path() {
        // When the field is null this returns the String "", so callers always get a non-null
        // Object back.
        return ad_image_path==null?"":ad_image_path;
    }

    /**
     * Takes only a String, so a Uri or resource id can be set only through the constructor or by
     * writing the field directly.
     */
    public void setAd_image_path(String ad_image_path) {
        this.ad_image_path = ad_image_path==null?"":ad_image_path;
    }

    public String getAd_link() {
        return ad_link ==null?"": ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link==null?"":ad_link;
    }

}
