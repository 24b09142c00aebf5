package com.r.xiangqia.model;

/**
 * One puzzle picture: its url and the move it shows.
 */
public class PicBean {

    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
