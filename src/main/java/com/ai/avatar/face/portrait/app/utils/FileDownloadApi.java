/*
 * Retrofit service that issues a GET to a full URL given on each call and returns the raw body.
 */
package com.ai.avatar.face.portrait.app.utils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadApi {
    @GET
    Call<ResponseBody> fetchFile(@Url String url);
}
