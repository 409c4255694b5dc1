/*
 * Holds a title, a link address and a list of picture addresses; the picture list is stored and
 * returned as the same object, with no copy.
 */
package com.syrodor.melon.nintyfour.bean;

import java.util.List;

/**
 * A titled link with its pictures.
 */
public class JFBBean {
    private List<String> img;
    private String title;
    private String url;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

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
}
