/*
 * Glide request listener that connects a file load to a waiting coroutine. When the loaded File
 * arrives, it is copied and the continuation resumes with the copy's absolute path; it resumes
 * with null if copying or loading fails. Kind 0 treats destination as a folder and copies into a
 * new timestamped internal_ jpg inside it. Any other kind copies straight onto destination as a
 * file.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result.Failure;
import rn.FileUtils;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import kotlin.ResultKt;

public final class FileCopyCallback implements RequestListener {
    public final int kind;
    public final CancellableContinuation continuation;
    public final File destination;

    public FileCopyCallback(CancellableContinuation continuation, File destination, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.destination = destination;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource i, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                File file = (File) resource;
                Object absolutePath;
                try {
                    File copy = new File(this.destination, "internal_" + System.currentTimeMillis() + ".jpg");
                    FileUtils.copyTo(file, copy);
                    absolutePath = copy.getAbsolutePath();
                } catch (Throwable e) {
                    absolutePath = ResultKt.createFailure(e);
                }
                // A Failure from the copy becomes null, so the caller receives a path or null and
                // never an exception.
                String path = (String) (absolutePath instanceof Failure ? null : absolutePath);
                this.continuation.resumeWith(path);
                // Returning false lets Glide go on to notify the request's target as usual.
                return false;
            }
            default: {
                File file = (File) resource;
                try {
                    FileUtils.copyTo(file, this.destination);
                    this.continuation.resumeWith(this.destination.getAbsolutePath());
                } catch (Exception e) {
                    this.continuation.resumeWith(null);
                }
                return false;
            }
        }
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                this.continuation.resumeWith(null);
                break;
            default:
                this.continuation.resumeWith(null);
                break;
        }
        // Both kinds resume with null on a failed load.
        return false;
    }
}
