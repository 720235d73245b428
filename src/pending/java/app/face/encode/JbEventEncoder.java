package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzjb;
import encoding.Encoder;
import encoding.EncoderContext;
import tagging.Tags;

/**
 * Shared stateless instance. The static block lists field numbers 1 and 2 but stores nothing that
 * encode reads.
 */
public final class JbEventEncoder implements Encoder {
    public static final JbEventEncoder INSTANCE = new JbEventEncoder();

    // Builds the tag annotations for each field number in order.
    static {
        zzcu tag1 = Tags.tag(1);
        zzcu tag2 = Tags.advance(Tags.mapOf(tag1, zzcu.class, tag1), 2);
        Tags.complete(Tags.mapOf(tag2, zzcu.class, tag2));
    }

    @Override
    public final void encode(Object value, Object output) {
        // A wrong argument type fails here with ClassCastException. A call that passes both casts
        // always ends in NullPointerException.
        zzjb event = (zzjb) value;
        EncoderContext context = (EncoderContext) output;
        // Encoding this event is not supported.
        throw null;
    }
}
