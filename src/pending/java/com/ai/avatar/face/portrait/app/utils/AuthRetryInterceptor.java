package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import appcontext.AppContextProvider;
import bytestream.Buffer;
import bytestream.BufferedSource;
import com.ai.avatar.face.portrait.app.model.ApiResponse;
import com.cipher.CipherUtils;
import headers.HeadersBuilder;
import http.Headers;
import http.Interceptor;
import http.MediaType;
import http.Response;
import http.ResponseBody;
import interceptors.InterceptorChain;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import requests.RequestBuilder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import com.google.gson.Gson;

public final class AuthRetryInterceptor implements Interceptor {
    public volatile boolean needsTimestamp;
    public volatile Long serverTime;
    public volatile Long localTime;
    public volatile Long timestamp;

    @Override
    public final Response intercept(InterceptorChain chain) {
        com.google.android.gms.ads.internal.o03x request = (com.google.android.gms.ads.internal.o03x) chain.request;
        String versionSuffix = ((Headers) request.d).get("version");
        if (versionSuffix == null) versionSuffix = "174";

        if (needsTimestamp) {
            timestamp = System.currentTimeMillis() / 1000L;
            needsTimestamp = false;
        }

        // Once the server clock is known, shift it by the local time elapsed since then
        if (localTime != null && serverTime != null) {
            long elapsedSeconds = (System.currentTimeMillis() / 1000L) - localTime;
            timestamp = serverTime + elapsedSeconds;
        } else {
            timestamp = System.currentTimeMillis() / 1000L;
        }

        String uniqueId = com.bumptech.glide.o04c.p088();
        RequestBuilder addressBook = request.w();
        ((HeadersBuilder) addressBook.headers).add("TIMESTAMP", String.valueOf(timestamp));
        ((HeadersBuilder) addressBook.headers).add("MD5", signature());
        ((HeadersBuilder) addressBook.headers).add("PACKAGE", AppContextProvider.getContext().getPackageName());
        ((HeadersBuilder) addressBook.headers).add("Platform", "android");
        ((HeadersBuilder) addressBook.headers).add("uid", uniqueId);
        addressBook.header("version", versionSuffix);

        Response response = chain.proceed(new com.google.android.gms.ads.internal.o03x(addressBook));

        try {
            ResponseBody body = response.body;
            Intrinsics.checkNotNull(body);
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            MediaType mediaType = body.contentType();
            Charset charset;
            if (mediaType != null) {
                try {
                    charset = mediaType.charset(StandardCharsets.UTF_8);
                } catch (Exception charsetException) {
                    return response;
                }
            } else {
                charset = StandardCharsets.UTF_8;
            }
            Buffer clone = buffer.clone();
            Intrinsics.checkNotNull(charset);
            String responseStr = clone.readString(clone.size, charset);
            String trimmedResponse = StringsKt.trim(responseStr).toString();

            if (StringsKt.startsWith(trimmedResponse, "{", false)) {
                ApiResponse errorResponse = (ApiResponse) new Gson().fromJson(responseStr, ApiResponse.class);
                // Rejected timestamp: adopt the server's clock and send the request once more
                if (errorResponse != null && response.code == 200 && errorResponse.getRet() == 40101 && "Authentication Failed 2".equals(errorResponse.getMsg())) {
                    String dateHeader = response.headers.get("Date");
                    if (dateHeader == null) dateHeader = "";
                    long serverDate = Date.parse(dateHeader) / 1000L;
                    localTime = System.currentTimeMillis() / 1000L;
                    serverTime = serverDate;
                    timestamp = serverDate;

                    RequestBuilder retryRequest = request.w();
                    retryRequest.header("TIMESTAMP", String.valueOf(timestamp));
                    retryRequest.header("MD5", signature());
                    retryRequest.header("PACKAGE", AppContextProvider.getContext().getPackageName());
                    retryRequest.header("uid", uniqueId);
                    retryRequest.header("version", versionSuffix);
                    return chain.proceed(new com.google.android.gms.ads.internal.o03x(retryRequest));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // MD5 of the package name, the first signing certificate and the current timestamp
    public final String signature() {
        String signatureSuffix = "";
        Context appContext = AppContextProvider.getContext();
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                signatureSuffix = packageInfo.signatures[0].toCharsString();
            }
        } catch (Exception signatureException) {
            signatureSuffix = "";
        }
        String rawPayload = AppContextProvider.getContext().getPackageName() + signatureSuffix + timestamp;
        byte[] payloadBytes = rawPayload.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(payloadBytes, "getBytes(...)");
        String md5Value = CipherUtils.getMD5(payloadBytes);
        Intrinsics.checkNotNullExpressionValue(md5Value, "getMD5(...)");
        return md5Value;
    }
}
