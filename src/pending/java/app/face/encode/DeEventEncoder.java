/*
 * Builds a chain of five zzcu tag annotations, numbered 1 to 5, once when the class initializes.
 * It exposes one shared encoder for zzde events whose encode method casts its arguments to zzde
 * and EncoderContext before throwing.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzde;
import encoding.Encoder;
import encoding.EncoderContext;
import tagging.Tags;

public final class DeEventEncoder implements Encoder {
    /**
     * Single shared instance. The class keeps no instance state, so one object can serve every
     * call.
     */
    public static final DeEventEncoder INSTANCE = new DeEventEncoder();

    // Builds the tag annotations for each field number in order.
    static {
        zzcu tag1 = Tags.tag(1);
        // Each step wraps the previous tag with Tags.mapOf keyed by zzcu.class, then advances it
        // to the next field number.
        zzcu tag2 = Tags.advance(Tags.mapOf(tag1, zzcu.class, tag1), 2);
        zzcu tag3 = Tags.advance(Tags.mapOf(tag2, zzcu.class, tag2), 3);
        zzcu tag4 = Tags.advance(Tags.mapOf(tag3, zzcu.class, tag3), 4);
        zzcu tag5 = Tags.advance(Tags.mapOf(tag4, zzcu.class, tag4), 5);
        Tags.complete(Tags.mapOf(tag5, zzcu.class, tag5));
    }

    @Override
    public final void encode(Object value, Object output) {
        zzde event = (zzde) value;
        EncoderContext context = (EncoderContext) output;
        // Encoding this event is not supported.
        throw null;
    }
}
