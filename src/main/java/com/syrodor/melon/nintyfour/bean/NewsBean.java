/*
 * Carries one list row as plain string properties plus a nested list of pictures. Every getter
 * returns what its setter stored, or null when unset, with no parsing or checks. The class is
 * Serializable along with ImgBean, so a row can travel in an Intent or Bundle extra; any field
 * added here must be serializable too.
 */
package com.syrodor.melon.nintyfour.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the server's lists (news, stories, authors, notices); a list reads only the
 * properties it shows. JSON keys are the property names.
 */
public class NewsBean implements Serializable {
    /**
     * id is a string, not a number, so comparisons must use equals.
     */
    private String id;
    private String img;
    private String name;
    private String content;
    private String type;
    private String title;
    private String introduce;
    /**
     * time and date are both kept as unparsed text; nothing here orders or formats them.
     */
    private String time;
    private String url;
    private String author;
    private String date;
    /**
     * unitNet, totalNet and netRate are strings as well; any arithmetic on them must parse them
     * first and handle null.
     */
    private String unitNet;
    private String totalNet;
    private String netRate;
    private String city;
    private String rongyu;
    private String about;
    private String award;
    /**
     * workslist and newslist hold single strings, not lists; imglist is the only real list in the
     * class.
     */
    private String workslist;
    private String newslist;
    private String photo;
    /**
     * key and value form a pair of strings that no other property in this class refers to.
     */
    private String key;
    private String value;
    /**
     * Serializing a NewsBean with a filled list works because the element class ImgBean is
     * Serializable as well.
     */
    private List<ImgBean> imglist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * name, content and time are the properties CommentAdapter shows for each comment row.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * title is the property AdapterAutherTwo shows for each row.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUnitNet() {
        return unitNet;
    }

    public void setUnitNet(String unitNet) {
        this.unitNet = unitNet;
    }

    public String getTotalNet() {
        return totalNet;
    }

    public void setTotalNet(String totalNet) {
        this.totalNet = totalNet;
    }

    public String getNetRate() {
        return netRate;
    }

    public void setNetRate(String netRate) {
        this.netRate = netRate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRongyu() {
        return rongyu;
    }

    public void setRongyu(String rongyu) {
        this.rongyu = rongyu;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getWorkslist() {
        return workslist;
    }

    public void setWorkslist(String workslist) {
        this.workslist = workslist;
    }

    public String getNewslist() {
        return newslist;
    }

    public void setNewslist(String newslist) {
        this.newslist = newslist;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this bean.
     */
    public List<ImgBean> getImglist() {
        return imglist;
    }

    public void setImglist(List<ImgBean> imglist) {
        this.imglist = imglist;
    }

    /**
     * Static, so it serializes without an enclosing NewsBean; it holds only one picture address.
     */
    public static class ImgBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
