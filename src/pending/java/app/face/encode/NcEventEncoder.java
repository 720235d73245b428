package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zznc;
import encoding.Encoder;
import encoding.EncoderContext;
import tagging.Tags;

public final class NcEventEncoder implements Encoder {
    public static final NcEventEncoder INSTANCE = new NcEventEncoder();

    // Builds the tag annotations for each field number in order.
    static {
        // Field numbers 1 and 2. Nothing built here is stored, so encode never reads it.
        zzcu tag1 = Tags.tag(1);
        zzcu tag2 = Tags.advance(Tags.mapOf(tag1, zzcu.class, tag1), 2);
        Tags.complete(Tags.mapOf(tag2, zzcu.class, tag2));
    }

    @Override
    public final void encode(Object value, Object output) {
        // A wrong argument type fails here with ClassCastException. Otherwise every call throws
        // NullPointerException.
        zznc event = (zznc) value;
        EncoderContext context = (EncoderContext) output;
        // Encoding this event is not supported.
        throw null;
    }
}
