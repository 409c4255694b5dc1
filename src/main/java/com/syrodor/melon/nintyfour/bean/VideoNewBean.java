/*
 * The outer class only scopes ArticleBean, which holds an article's title, introduction and
 * picture address as strings.
 */
package com.syrodor.melon.nintyfour.bean;

import java.io.Serializable;

/**
 * Holder of the article bean handed to the image detail screen.
 */
public class VideoNewBean {

    /**
     * Static and Serializable, so it can go into an Intent extra without pulling in an outer
     * instance; the outer class itself is not Serializable.
     */
    public static class ArticleBean implements Serializable {
        private String title;
        private String introduction;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
