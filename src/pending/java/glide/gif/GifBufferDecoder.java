/*
 * Glide decoder that turns a ByteBuffer holding a GIF into an animated GifDrawable. p011 accepts a
 * buffer only when animation is not disabled and the registered parsers identify it as a GIF; p022
 * borrows a header parser from a shared pool, points it at the buffer, runs decodeBuffer and
 * returns the parser. decodeBuffer parses the header, picks a bitmap config and sample size,
 * decodes the first frame and wraps it all in a kind-0 DrawableStateWrapper.
 */
package glide.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import app.listeners.ToolClickListener;
import app.pool.GifHeaderParserPool;
import app.text.BuilderUtils;
import app.util4.SharedTaskHub;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class GifBufferDecoder implements hd.a_2 {
    public static final SharedTaskHub DEFAULT_FACTORY = new SharedTaskHub(29);
    public static final GifHeaderParserPool DEFAULT_POOL = new GifHeaderParserPool();
    public final Context appContext;
    public final ArrayList parsers;
    public final SharedTaskHub decoderFactory;
    public final ToolClickListener decoderProvider;
    public final GifHeaderParserPool parserPool;

    public GifBufferDecoder(Context context, ArrayList arrayList, kd.o01z arrayPool, bn.o09h bitmapPool) {
        // Keeps the application context, not the one passed in, for the later Glide.get call.
        this.appContext = context.getApplicationContext();
        this.parsers = arrayList;
        this.decoderFactory = DEFAULT_FACTORY;
        this.decoderProvider = new ToolClickListener(16, arrayPool, bitmapPool, false);
        this.parserPool = DEFAULT_POOL;
    }

    /**
     * Largest power of two not above the smaller of height/targetHeight and width/targetWidth, and
     * at least 1; targets must be non-zero. E.g. a 400x300 GIF for a 100x100 target: min(3, 4) =
     * 3, highest power of two 2, so 2; a target bigger than the GIF gives 0 and thus 1.
     */
    public static int calculateSampleSize(gd.o02z gifHeader, int i, int i3) {
        int min = Math.min(gifHeader.p077 / i3, gifHeader.p066 / i);
        int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
        if (Log.isLoggable("BufferGifDecoder", 2) && max > 1) {
            StringBuilder builder = BuilderUtils.newBuilder(max, "Downsampling GIF, sampleSize: ", i, ", target dimens: [", "x");
            builder.append(i3);
            builder.append("], actual dimens: [");
            builder.append(gifHeader.p066);
            builder.append("x");
            builder.append(gifHeader.p077);
            builder.append("]");
            Log.v("BufferGifDecoder", builder.toString());
        }
        return max;
    }

    @Override
    public final boolean p011(Object obj, hd.o09h options) throws IOException {
        return !((Boolean) options.p033(GifOption.DISABLE_ANIMATION)) && pe.b_2.n(this.parsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final jd.o_2 p022(Object obj, int i, int i3, hd.o09h options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        gd.o03x poll;
        // The pool is static and shared by every instance, so polling and resetting the parser
        // happen under its lock.
        synchronized (this.parserPool) {
            poll = (gd.o03x) ((ArrayDeque) this.parserPool.items).poll();
            if (poll == null) {
                poll = new gd.o03x();
            }
            // A pooled parser may still hold a previous GIF's state, so p022, p011, p033 and p044
            // are all reset before the new buffer is attached.
            poll.p022 = null;
            Arrays.fill(poll.p011, (byte) 0);
            poll.p033 = new gd.o02z();
            poll.p044 = 0;
            // A read-only duplicate starting at position 0 in little-endian order, so parsing
            // neither moves the caller's buffer position nor depends on it.
            poll.p022 = byteBuffer.asReadOnlyBuffer();
            poll.p022.position(0);
            poll.p022.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeBuffer(byteBuffer, i, i3, poll, options);
        } finally {
            // The parser goes back to the pool whether decoding returns a drawable, returns null
            // or throws.
            this.parserPool.release(poll);
        }
    }

    public final sd.o04c decodeBuffer(ByteBuffer byteBuffer, int i, int i3, gd.o03x gifHeaderParser, hd.o09h options) {
        int logTimeMask = de.o08g.p022;
        long startTime = SystemClock.elapsedRealtimeNanos();
        try {
            gd.o02z parseHeader = gifHeaderParser.p022();
            // A header whose p033 is not positive or whose p022 is non-zero yields null, so no
            // drawable is built.
            if (parseHeader.p033 <= 0 || parseHeader.p022 != 0) {
                return null;
            }
            // RGB_565 only when DECODE_FORMAT is PREFER_RGB_565; any other value gives ARGB_8888.
            Bitmap.Config config = options.p033(GifOption.DECODE_FORMAT) == hd.o01z.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            int sampleSize = calculateSampleSize(parseHeader, i, i3);
            gd.o04c standardGifDecoder = new gd.o04c(this.decoderProvider, parseHeader, byteBuffer, sampleSize);
            standardGifDecoder.p033(config);
            // Advance to the first frame before decoding it
            standardGifDecoder.a = (standardGifDecoder.a + 1) % standardGifDecoder.b.p033;
            Bitmap nextFrame = standardGifDecoder.p022();
            if (nextFrame == null) {
                return null;
            }
            Glide glide = Glide.get(this.appContext);
            return new sd.o04c(new GifDrawable(new DrawableStateWrapper(0, new FrameLoader(glide, standardGifDecoder, i, i3, nextFrame))), 1);
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                Log.v("BufferGifDecoder", "Decoded GIF from stream in " + de.o08g.p011(startTime));
            }
        }
    }
}
