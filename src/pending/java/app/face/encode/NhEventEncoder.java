/*
 * Builds the longest tag chain in these encoders, twelve zzcu tag annotations numbered 1 to 12,
 * once when the class initializes. It exposes a single shared encoder for zznh events whose encode
 * casts value to zznh and output to EncoderContext.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zznh;
import encoding.Encoder;
import encoding.EncoderContext;
import tagging.Tags;

public final class NhEventEncoder implements Encoder {
    public static final NhEventEncoder INSTANCE = new NhEventEncoder();

    // Builds the tag annotations for each field number in order.
    static {
        zzcu tag1 = Tags.tag(1);
        // Each tag is built from the one before it, so tag 12 depends on all eleven earlier links.
        // Adding a field means appending a link before Tags.complete and passing the new last tag
        // to it.
        zzcu tag2 = Tags.advance(Tags.mapOf(tag1, zzcu.class, tag1), 2);
        zzcu tag3 = Tags.advance(Tags.mapOf(tag2, zzcu.class, tag2), 3);
        zzcu tag4 = Tags.advance(Tags.mapOf(tag3, zzcu.class, tag3), 4);
        zzcu tag5 = Tags.advance(Tags.mapOf(tag4, zzcu.class, tag4), 5);
        zzcu tag6 = Tags.advance(Tags.mapOf(tag5, zzcu.class, tag5), 6);
        zzcu tag7 = Tags.advance(Tags.mapOf(tag6, zzcu.class, tag6), 7);
        zzcu tag8 = Tags.advance(Tags.mapOf(tag7, zzcu.class, tag7), 8);
        zzcu tag9 = Tags.advance(Tags.mapOf(tag8, zzcu.class, tag8), 9);
        zzcu tag10 = Tags.advance(Tags.mapOf(tag9, zzcu.class, tag9), 10);
        zzcu tag11 = Tags.advance(Tags.mapOf(tag10, zzcu.class, tag10), 11);
        zzcu tag12 = Tags.advance(Tags.mapOf(tag11, zzcu.class, tag11), 12);
        // Only the mapping of the last tag, number 12, is handed to Tags.complete.
        Tags.complete(Tags.mapOf(tag12, zzcu.class, tag12));
    }

    @Override
    public final void encode(Object value, Object output) {
        // A non-null value that is not a zznh fails with ClassCastException.
        zznh event = (zznh) value;
        EncoderContext context = (EncoderContext) output;
        // Encoding this event is not supported.
        throw null;
    }
}
