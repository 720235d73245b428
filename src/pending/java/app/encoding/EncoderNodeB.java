/*
 * Singleton ObjectEncoder for zzjx values. Class loading chains two numbered FieldTags calls, and
 * encode casts its arguments and then throws without adding anything to the context.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzjx;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class EncoderNodeB implements ObjectEncoder {
    public static final EncoderNodeB INSTANCE = new EncoderNodeB();

    // Builds the field tag properties; the results are not kept.
    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        zzai tag1 = FieldTags.newTag(1);
        // Tag 1's map feeds nextTag with 2, and the final map is handed to finish instead of
        // nextTag.
        zzai tag2 = FieldTags.nextTag(FieldTags.propertyMap(tag1, tagType1, tag1), 2);
        FieldTags.finish(FieldTags.propertyMap(tag2, tagType2, tag2));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Passing anything other than a zzjx gives ClassCastException here rather than the throw
        // below.
        zzjx message = (zzjx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Not supported; always throws a NullPointerException.
        throw null;
    }
}
