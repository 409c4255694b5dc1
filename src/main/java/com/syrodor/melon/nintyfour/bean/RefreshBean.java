/*
 * Holds a source string and an int result as a mutable pair with getters and setters; the
 * one-argument constructor leaves res at its default of 0.
 */
package com.syrodor.melon.nintyfour.bean;

public class RefreshBean {
    String source;
    int res;

    public RefreshBean(String source ,int res) {
        this.source=source;
        this.res=res;
    }

    public RefreshBean(String source ) {
        this.source=source;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
