/*
 * Singleton ObjectEncoder for zzir values. Class loading chains four numbered FieldTags calls, and
 * encode casts its arguments and then throws, so the context receives no fields.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzir;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class EncoderNodeJ implements ObjectEncoder {
    public static final EncoderNodeJ INSTANCE = new EncoderNodeJ();

    // Builds the field tag properties; the results are not kept.
    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        Class<zzai> tagType4 = zzai.class;
        zzai tag1 = FieldTags.newTag(1);
        // Numbers run 1 to 4 in order, each nextTag taking the map of the tag before it, and tag
        // 4's map goes to finish.
        zzai tag2 = FieldTags.nextTag(FieldTags.propertyMap(tag1, tagType1, tag1), 2);
        zzai tag3 = FieldTags.nextTag(FieldTags.propertyMap(tag2, tagType2, tag2), 3);
        zzai tag4 = FieldTags.nextTag(FieldTags.propertyMap(tag3, tagType3, tag3), 4);
        FieldTags.finish(FieldTags.propertyMap(tag4, tagType4, tag4));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value that is not a zzir fails here with ClassCastException.
        zzir message = (zzir) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Not supported; always throws a NullPointerException.
        throw null;
    }
}
