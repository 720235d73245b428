package com.ai.avatar.face.portrait.app.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a FileDownloadApi download: writes the body to the target file (creating its folder), then runs
 * onSuccess; a failed call, an error status, an empty body or a write error runs onFailure instead. kind is the
 * callback kind its callers pass (1 for a download).
 */
public final class DownloadCallback implements Callback<ResponseBody> {
    public final Function0<Unit> onSuccess;
    public final File target;
    public final Function0<Unit> onFailure;
    public final int kind;

    public DownloadCallback(Function0<Unit> onSuccess, File target, Function0<Unit> onFailure, int kind) {
        this.onSuccess = onSuccess;
        this.target = target;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            onFailure.invoke();
            return;
        }
        File folder = target.getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        try (InputStream input = body.byteStream(); OutputStream output = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            onFailure.invoke();
            return;
        }
        onSuccess.invoke();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        onFailure.invoke();
    }
}
