/*
 * Retrofit contract for one GET call that sends an app id as a query parameter and emits the JSON
 * reply as an RxJava Observable.
 */
package com.r.xiangqia.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface KeyNetService {

    @GET("api/app/func/list")
    Observable<JsonObject> getKeys(@Query("app_id") String app_id);

}
