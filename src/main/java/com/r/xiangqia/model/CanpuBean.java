package com.r.xiangqia.model;

/**
 * One row of the puzzle database: a picture url and its flag.
 */
public class CanpuBean {

    private String url;
    private int flag;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
