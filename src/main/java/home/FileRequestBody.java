/*
 * Streams a local file to OkHttp as a request body, copying it into the sink 2048 bytes at a time.
 * contentLength and writeTo both read file.length(), so the file must keep its size while the
 * request is sent. When the running total reaches 100 percent of that length, writeTo launches a
 * coroutine on the body's own main scope, carrying a PurchaseEventLambda bound to this body.
 */
package home;

import app.viewmodel.PurchaseEventLambda;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class FileRequestBody extends RequestBody {
    public final File file;
    public final MediaType contentType;
    public final CompletionListener listener;
    public final CoroutineScope coroutineScope = CoroutineScopeKt.MainScope();

    public FileRequestBody(File file, MediaType contentType, CompletionListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        long totalFileSize = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            int bytesRead;
            long uploaded = 0;

            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                bufferedSink.write(buffer, 0, bytesRead);
                uploaded += bytesRead;
                // For example, a 5000-byte file is read in chunks of 2048, 2048 and 904 bytes,
                // giving 40, 81 and 100, so the launch happens after the last chunk. An empty file
                // never enters the loop, so nothing is launched.
                int progress = (int) (uploaded * 100.0F / totalFileSize);
                if (progress == 100) {
                    // the whole file has been written
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseEventLambda(this, null, 3));

                }
            }
        } catch (Throwable e) {
            // On failure the stream is closed through closeFinally, which attaches any close error
            // to e as suppressed, and then e is rethrown.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fileInputStream, e);
            }
        }
        fileInputStream.close();

    }
}
