/*
 * Generic wrapper for an API reply that Gson fills from the JSON keys data, msg and ret. The
 * unannotated statusCode field is matched by its own name and can only be read, never set, from
 * here.
 */
package com.ai.avatar.face.portrait.app.model;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
    public static final int $stable = 8;
    @SerializedName("data")
    private T data;
    @SerializedName("msg")
    private String msg;
    /**
     * Result code sent alongside msg; how its values are read is left to callers.
     */
    @SerializedName("ret")
    private int ret;
    private int statusCode;

    public final T getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final int getRet() {
        return this.ret;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setRet(int ret) {
        this.ret = ret;
    }
}
