/*
 * Maps one HISTORY row through HistoryDao: id is the row key, null until insert fills it in, and
 * searchName is the saved text. The empty constructor lets a row be built first and filled in
 * afterwards.
 */
package com.syrodor.melon.nintyfour.bean.dao;

/**
 * One searched word kept as search history (table HISTORY, see greendao.HistoryDao).
 */
public class History {
    Long id;
    String searchName;
    public History(Long id, String searchName) {
        this.id = id;
        this.searchName = searchName;
    }
    public History() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getSearchName() {
        return this.searchName;
    }
    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
