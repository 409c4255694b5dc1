/*
 * Plain mutable holder for one news record: an id, a title, and source, thumbnail, URL and
 * creation-time strings, set through the full constructor or the setters and read back through
 * getters. No field is checked or converted, so whatever is passed in comes back unchanged.
 */
package com.syrodor.melon.nintyfour.bean.dao;

public class News {
    Long id;
    String title;
    String Source;
    String Thumb2;
    String Url;
    String CreatedTime;
    public News(Long id, String title, String Source, String Thumb2, String Url,
            String CreatedTime) {
        this.id = id;
        this.title = title;
        this.Source = Source;
        this.Thumb2 = Thumb2;
        this.Url = Url;
        this.CreatedTime = CreatedTime;
    }
    /**
     * Leaves every field null, including id, because it is a boxed Long and not a primitive.
     */
    public News() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getSource() {
        return this.Source;
    }
    public void setSource(String Source) {
        this.Source = Source;
    }
    public String getThumb2() {
        return this.Thumb2;
    }
    public void setThumb2(String Thumb2) {
        this.Thumb2 = Thumb2;
    }
    public String getUrl() {
        return this.Url;
    }
    public void setUrl(String Url) {
        this.Url = Url;
    }
    public String getCreatedTime() {
        return this.CreatedTime;
    }
    public void setCreatedTime(String CreatedTime) {
        this.CreatedTime = CreatedTime;
    }
}
