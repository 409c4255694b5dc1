/*
 * Maps one HISTORY_VIEW row: AdapterFT shows title and img, and passes url on to reopen the
 * article. id is a boxed Long, so null can mark a row that has not been saved yet.
 */
package com.syrodor.melon.nintyfour.bean.dao;

/**
 * One read article kept as reading history (table HISTORY_VIEW, see greendao.HistoryViewDao).
 */
public class HistoryView {
    Long id;
    String title;
    String img;
    String url;
    /**
     * title, img and url are all Strings, so swapping their order in a call still compiles; the
     * compiler cannot catch that mistake.
     */
    public HistoryView(Long id, String title, String img, String url) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.url = url;
    }
    public HistoryView() {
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
    public String getImg() {
        return this.img;
    }
    public void setImg(String img) {
        this.img = img;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
