/*
 * Builds a chain of three zzcu tag annotations, numbered 1 to 3, once when the class initializes,
 * and holds one shared encoder for zzje events.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzje;
import encoding.Encoder;
import encoding.EncoderContext;
import tagging.Tags;

public final class JeEventEncoder implements Encoder {
    public static final JeEventEncoder INSTANCE = new JeEventEncoder();

    // Builds the tag annotations for each field number in order.
    static {
        zzcu tag1 = Tags.tag(1);
        // Each tag is derived from the previous one through Tags.mapOf with zzcu.class and
        // Tags.advance to the next number.
        zzcu tag2 = Tags.advance(Tags.mapOf(tag1, zzcu.class, tag1), 2);
        zzcu tag3 = Tags.advance(Tags.mapOf(tag2, zzcu.class, tag2), 3);
        Tags.complete(Tags.mapOf(tag3, zzcu.class, tag3));
    }

    @Override
    public final void encode(Object value, Object output) {
        // A non-null value that is not a zzje fails with ClassCastException.
        zzje event = (zzje) value;
        EncoderContext context = (EncoderContext) output;
        // Encoding this event is not supported.
        throw null;
    }
}
