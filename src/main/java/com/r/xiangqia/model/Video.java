package com.r.xiangqia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One video episode (or, for articles, a title and its url in pid), stored in the Video table with
 * its favourite and history flags.
 */
@Entity
public class Video {

    @PrimaryKey
    @NonNull
    public String vid;
    public String pid;
    public String title;
    public String image;
    public String index;
    public String duration;
    public int position;
    public int watched;
    public int isShou;
    public long shouTime;
    public int isLishi;
    public long lishiTime;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
