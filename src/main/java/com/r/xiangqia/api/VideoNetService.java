/*
 * Retrofit contract for the video endpoints: a paged list query by pid, a lookup by video id, and
 * a raw download of any URL, each emitted as an RxJava Observable.
 */
package com.r.xiangqia.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface VideoNetService {

    @GET("api/v1/getVideos")
    Observable<JsonObject> getVideoList(
            @Query("pid") String pid,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    @GET("api/v1/getVideoUrl")
    Observable<JsonObject> getVideo(@Query("vid") String vid);

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);

}
