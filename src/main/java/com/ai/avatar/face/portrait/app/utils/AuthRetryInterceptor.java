/*
 * Signs each request passing through OkHttp with a timestamp in seconds and an MD5 of package
 * name, signing certificate and that timestamp, then inspects the body of the response. If the
 * server answers HTTP 200 with ret 40101 and "Authentication Failed 2", the server's Date header
 * becomes the clock, and the request is re-signed and sent once more. serverTime and localTime
 * keep that offset for all later requests on the same instance. Timestamp and signature are
 * produced under one lock so each hash matches the timestamp sent with it.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import appcontext.AppContextHolder;
import com.ai.avatar.face.portrait.app.model.ApiResponse;
import com.cipher.CipherUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import com.google.gson.Gson;

public final class AuthRetryInterceptor implements Interceptor {
    public volatile boolean needsTimestamp;
    /**
     * Server clock and local clock in seconds, both taken at the last rejection; they stay null
     * until one happens.
     */
    public volatile Long serverTime;
    public volatile Long localTime;
    public volatile Long timestamp;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String versionSuffix = request.header("version");
        // Kept from the caller if present, otherwise "174"; the retry sends the same value.
        if (versionSuffix == null) versionSuffix = "174";

        String stamp;
        String md5;
        synchronized (this) {
            if (needsTimestamp) {
                timestamp = System.currentTimeMillis() / 1000L;
                needsTimestamp = false;
            }

            // Once the server clock is known, shift it by the local time elapsed since then
            if (localTime != null && serverTime != null) {
                // Example: serverTime 1000, localTime 900 and now 950 give elapsed 50 and
                // timestamp 1050, which is the local clock plus the 100-second offset learned from
                // the server.
                long elapsedSeconds = (System.currentTimeMillis() / 1000L) - localTime;
                timestamp = serverTime + elapsedSeconds;
            } else {
                timestamp = System.currentTimeMillis() / 1000L;
            }
            stamp = String.valueOf(timestamp);
            // signature() hashes the timestamp field, so it has to run inside this lock, right
            // after the field is set.
            md5 = signature();
        }

        String uniqueId = com.bumptech.glide.o04c.p088();
        Request.Builder addressBook = request.newBuilder();
        // addHeader appends, so any header of the same name already on the request is kept; the
        // retry uses header(), which replaces it.
        addressBook.addHeader("TIMESTAMP", stamp);
        addressBook.addHeader("MD5", md5);
        addressBook.addHeader("PACKAGE", AppContextHolder.getContext().getPackageName());
        addressBook.addHeader("Platform", "android");
        addressBook.addHeader("uid", uniqueId);
        addressBook.header("version", versionSuffix);

        Response response = chain.proceed(addressBook.build());

        try {
            ResponseBody body = response.body();
            Intrinsics.checkNotNull(body);
            BufferedSource source = body.source();
            // Buffers the whole body; reading a clone leaves the original bytes for whoever
            // consumes the response later.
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
            String responseStr = clone.readString(clone.size(), charset);
            String trimmedResponse = StringsKt.trim(responseStr).toString();

            // Only bodies that look like a JSON object are parsed; others, including an empty
            // body, pass through.
            if (StringsKt.startsWith(trimmedResponse, "{", false)) {
                ApiResponse errorResponse = (ApiResponse) new com.google.gson.Gson().fromJson(responseStr, ApiResponse.class);
                // Rejected timestamp: adopt the server's clock and send the request once more
                if (errorResponse != null && response.code() == 200 && errorResponse.getRet() == 40101 && "Authentication Failed 2".equals(errorResponse.getMsg())) {
                    String dateHeader = response.header("Date");
                    if (dateHeader == null) dateHeader = "";
                    // A missing header becomes "", which Date.parse rejects; the exception lands
                    // in the catch below and the first response is returned without a retry.
                    long serverDate = Date.parse(dateHeader) / 1000L;
                    String retryStamp;
                    String retryMd5;
                    synchronized (this) {
                        localTime = System.currentTimeMillis() / 1000L;
                        serverTime = serverDate;
                        timestamp = serverDate;
                        retryStamp = String.valueOf(timestamp);
                        retryMd5 = signature();
                    }

                    Request.Builder retryRequest = request.newBuilder();
                    retryRequest.header("TIMESTAMP", retryStamp);
                    retryRequest.header("MD5", retryMd5);
                    retryRequest.header("PACKAGE", AppContextHolder.getContext().getPackageName());
                    retryRequest.header("Platform", "android");
                    retryRequest.header("uid", uniqueId);
                    retryRequest.header("version", versionSuffix);
                    // Closing releases the first response; the retried response is returned
                    // unexamined, so there is at most one retry per call.
                    response.close();
                    return chain.proceed(retryRequest.build());
                }
            }
        } catch (Exception e) {
            // Read or parse failures are only logged, and the first response is returned.
            e.printStackTrace();
        }
        return response;
    }

    // MD5 of the package name, the first signing certificate and the current timestamp
    public final String signature() {
        String signatureSuffix = "";
        Context appContext = AppContextHolder.getContext();
        try {
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                // If the lookup fails or no signatures exist, the suffix stays empty and the hash
                // covers only package name and timestamp.
                signatureSuffix = packageInfo.signatures[0].toCharsString();
            }
        } catch (Exception signatureException) {
            signatureSuffix = "";
        }
        String rawPayload = AppContextHolder.getContext().getPackageName() + signatureSuffix + timestamp;
        byte[] payloadBytes = rawPayload.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(payloadBytes, "getBytes(...)");
        String md5Value = CipherUtils.getMD5(payloadBytes);
        Intrinsics.checkNotNullExpressionValue(md5Value, "getMD5(...)");
        return md5Value;
    }
}
