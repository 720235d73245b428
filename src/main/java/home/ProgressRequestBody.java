/*
 * Streams a file into an OkHttp request body in chunks of up to 8192 bytes and reports progress
 * after each chunk. The length given by contentLength and the total passed to the listener both
 * come from file.length(), read again at each call.
 */
package home;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Upload body of a file that reports (file length, bytes written so far) to its listener after each chunk it writes.
 */
public final class ProgressRequestBody extends RequestBody {
    private final File file;
    private final MediaType contentType;
    private final Function2<? super Long, ? super Long, Unit> listener;

    public ProgressRequestBody(File file, MediaType contentType, Function2<? super Long, ? super Long, Unit> listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // For example, a 20000-byte file read in full buffers leads to the calls (20000, 8192),
        // (20000, 16384) and (20000, 20000).
        long total = file.length();
        long written = 0;
        byte[] buffer = new byte[8192];
        // The input stream is closed even if a write throws. The sink belongs to OkHttp and is
        // left open here.
        try (FileInputStream input = new FileInputStream(file)) {
            int read;
            while ((read = input.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                written += read;
                // Runs on the thread that writes the request, once per chunk. An exception thrown
                // by the listener ends writeTo and fails the upload.
                listener.invoke(total, written);
            }
        }
    }
}
