/*
 * Suspend lambda with two jobs, chosen by kind. Kind 0 downloads the image at the URL in source
 * into the cache folder secondary_edit/remove_object_bg and returns a PollRequestResult holding
 * either the saved path or an error code. Any other kind loads a bitmap from the file path in
 * source through CommonUtils.loadBitmap. create and invoke copy kind and source into a fresh
 * instance, which runs invokeSuspend once with no suspension point of its own.
 */
package com.ai.avatar.face.portrait.app.utils;

import home.ErrorCode;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.dialog.ProcessingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

public final class RemoveObjectImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final int kind;
        public final String source;

        public RemoveObjectImageCoroutine(String source, Continuation completion, int kind) {
            super(2, completion);
            this.kind = kind;
            this.source = source;
        }

        /**
         * Each run gets a new instance bound to the given completion. Kind 0 stays 0, and every
         * other value becomes 1, which takes the same default branch.
         */
        @Override
        public final Continuation create(Object value, Continuation completion) {
            switch (this.kind) {
                case 0:
                    return new RemoveObjectImageCoroutine(this.source, completion, 0);
                default:
                    return new RemoveObjectImageCoroutine(this.source, completion, 1);
            }
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Continuation continuation2 = (Continuation) completion;
            switch (this.kind) {
                case 0:
                    return ((RemoveObjectImageCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
                default:
                    return ((RemoveObjectImageCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure($result);
                    // A blank or whitespace-only source returns error code -103 without touching
                    // the disk or the network.
                    if (StringsKt.isBlank(this.source)) {
                        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                        return new PollRequestResult(null, -103, 1);
                    }
                    // Download the remote image into the cache directory
                    try {
                        File cacheDir = ProcessingDialog.appContext().getCacheDir();
                        File dir = new File(cacheDir, "secondary_edit/remove_object_bg");
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        // The name carries the current time in milliseconds, so downloads made at
                        // different times are written to different files.
                        String fileName = "remove_object_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(dir, fileName);
                        InputStream inputStream = new URL(this.source).openStream();
                        // The output stream is closed before the input stream. On failure,
                        // closeFinally closes the stream while keeping the original exception as
                        // the one thrown.
                        try {
                            FileOutputStream outputStream = new FileOutputStream(file);
                            try {
                                com.bumptech.glide.o03x.p066(inputStream, outputStream);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(outputStream, e);
                                throw e;
                            }
                            outputStream.close();
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(inputStream, e);
                            throw e;
                        }
                        inputStream.close();
                        return new PollRequestResult(file.getAbsolutePath(), null, 2);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                        return new PollRequestResult(null, -102, 1);
                    } catch (Exception e) {
                        ErrorCode errorCode = ErrorCode.ERROR_OTHER;
                        return new PollRequestResult(null, -103, 1);
                    }
                }
                default: {
                    ResultKt.throwOnFailure($result);
                    // In this branch, source is read as a local file path, not as a URL.
                    return CommonUtils.loadBitmap(new File(this.source));
                }
            }
        }
    }
