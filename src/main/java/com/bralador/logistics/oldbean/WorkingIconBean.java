/*
 * Describes one tile or section heading in a module grid: its image, given by URL or by resource
 * id, its title and a local screen id. The constructor used decides the kind. Each of the two tile
 * constructors sets one image source, and the single-string constructor marks a heading.
 */
package com.bralador.logistics.oldbean;

/**
 * 描述：模块图的实体类
 */
public class WorkingIconBean {
    public String imageUrl;//图片的URL
    public String localActivityUrl;//需要跳转本地Activity路径
    public String titleName;//模块图的标题
    public int imageId;//图片ID
    public int localActivityId;//需要跳转本地Activity的ID
    public boolean isTitle;//是否是标题

    public int getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        // The constructors that take no URL leave imageUrl null, so this returns "" for id-based
        // tiles and for headings.
        return imageUrl == null ? "" : imageUrl;
    }

    public int getLocalActivityId() {
        return localActivityId;
    }

    public String getLocalActivityUrl() {
        return localActivityUrl == null ? "" : localActivityUrl;
    }

    public String getTitleName() {
        return titleName == null ? "" : titleName;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * 普通模块图对象
     *
     * @param imageUrl        图片URL
     * @param titleName       标题名
     * @param localActivityId 需要跳转本地Activity的ID
     */
    public WorkingIconBean(String imageUrl, String titleName, int localActivityId) {
        this.imageUrl = imageUrl;
        this.titleName = titleName;
        this.localActivityId = localActivityId;
    }

    /**
     * 普通模块图对象
     *
     * @param imageId         图片ID
     * @param titleName       标题名
     * @param localActivityId 需要跳转本地Activity的ID
     */
    public WorkingIconBean(int imageId, String titleName, int localActivityId) {
        this.imageId = imageId;
        this.titleName = titleName;
        this.localActivityId = localActivityId;
    }

    /**
     * 标题模块对象
     *
     * @param titleName 标题名
     */
    public WorkingIconBean(String titleName) {
        this.titleName = titleName;
        // Headings keep imageId and localActivityId at 0 and imageUrl null.
        this.isTitle = true;
    }
}
