/*
 * Singleton ObjectEncoder for zzgl values. Loading the class runs a two-step chain of FieldTags
 * calls, and encode casts both arguments and then throws, so nothing is written to the context.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzgl;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class EncoderNodeA implements ObjectEncoder {
    public static final EncoderNodeA INSTANCE = new EncoderNodeA();

    // Builds the field tag properties; the results are not kept.
    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        zzai tag1 = FieldTags.newTag(1);
        // The property map built around tag 1 is passed to nextTag with the number 2, and the last
        // map goes to finish.
        zzai tag2 = FieldTags.nextTag(FieldTags.propertyMap(tag1, tagType1, tag1), 2);
        FieldTags.finish(FieldTags.propertyMap(tag2, tagType2, tag2));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value that is not a zzgl fails here with ClassCastException before the throw is
        // reached.
        zzgl message = (zzgl) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Not supported; always throws a NullPointerException.
        throw null;
    }
}
