/*
 * Groups NewsBean rows under a title; the setter keeps the list it is given, so later changes to
 * that list show through getList.
 */
package com.syrodor.melon.nintyfour.bean;

import java.util.List;

/**
 * A titled group of rows.
 */
public class InformationLiveBean {
    private String title;
    private List<NewsBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }
}
