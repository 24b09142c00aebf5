package com.r.xiangqia.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.r.xiangqia.activity.video.VideoActivity;
import com.r.xiangqia.model.Video;

import java.util.ArrayList;
import java.util.List;

public class VideoUtil {

    /**
     * Opens the video screen on episode position of series pid.
     */
    public static void toVideo(Context context, String pid, int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * The response's "data" array as Videos, each with its index in the list as position. At most
     * count are taken; -1 takes all.
     */
    public static List<Video> json2data(JsonObject jsonObject, int count) {
        List<Video> videos = new ArrayList<>();
        JsonArray data = jsonObject.getAsJsonArray("data");
        Gson gson = new Gson();
        for (int i = 0; i < data.size() && (count == -1 || i < count); i++) {
            Video video = gson.fromJson(data.get(i), Video.class);
            video.position = i;
            videos.add(video);
        }
        return videos;
    }
}
