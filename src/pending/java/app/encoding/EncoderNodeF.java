/*
 * Singleton ObjectEncoder for zzin values. Loading the class runs a three-step chain of FieldTags
 * calls, and encode casts both arguments and then throws without adding to the context.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzin;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class EncoderNodeF implements ObjectEncoder {
    public static final EncoderNodeF INSTANCE = new EncoderNodeF();

    // Builds the field tag properties; the results are not kept.
    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        zzai tag1 = FieldTags.newTag(1);
        // The map around tag 1 feeds nextTag with 2, tag 2's map feeds it with 3, and tag 3's map
        // is passed to finish.
        zzai tag2 = FieldTags.nextTag(FieldTags.propertyMap(tag1, tagType1, tag1), 2);
        zzai tag3 = FieldTags.nextTag(FieldTags.propertyMap(tag2, tagType2, tag2), 3);
        FieldTags.finish(FieldTags.propertyMap(tag3, tagType3, tag3));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Anything other than a zzin gives ClassCastException here instead of the throw.
        zzin message = (zzin) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Not supported; always throws a NullPointerException.
        throw null;
    }
}
