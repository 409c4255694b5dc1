/*
 * Groups NewsBean rows under a month label; both values are set and read through plain accessors,
 * and the list may be null.
 */
package com.syrodor.melon.nintyfour.bean;

import java.util.List;

/**
 * A month's group of rows.
 */
public class AuthorIntroBean {
    private String month;
    private List<NewsBean> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }
}
