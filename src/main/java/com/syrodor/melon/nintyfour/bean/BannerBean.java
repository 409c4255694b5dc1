/*
 * Holds one banner's title, link address and picture address as plain strings with no checks; each
 * getter returns null until its setter runs.
 */
package com.syrodor.melon.nintyfour.bean;

/**
 * One banner: title, link and picture.
 */
public class BannerBean {
    private String title;
    private String url;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
