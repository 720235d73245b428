/*
 * Singleton ObjectEncoder for zzkb values. Class loading chains six numbered FieldTags calls, and
 * encode casts its arguments and then throws, so the context receives no fields.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkb;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class EncoderNodeD implements ObjectEncoder {
    public static final EncoderNodeD INSTANCE = new EncoderNodeD();

    // Builds the field tag properties; the results are not kept.
    static {
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        Class<zzai> tagType4 = zzai.class;
        Class<zzai> tagType5 = zzai.class;
        Class<zzai> tagType6 = zzai.class;
        // If any FieldTags call here throws, class initialization fails and the class, INSTANCE
        // included, cannot be used afterwards.
        zzai tag1 = FieldTags.newTag(1);
        // Numbers run 1 to 6 in order, each nextTag taking the map of the tag before it.
        zzai tag2 = FieldTags.nextTag(FieldTags.propertyMap(tag1, tagType1, tag1), 2);
        zzai tag3 = FieldTags.nextTag(FieldTags.propertyMap(tag2, tagType2, tag2), 3);
        zzai tag4 = FieldTags.nextTag(FieldTags.propertyMap(tag3, tagType3, tag3), 4);
        zzai tag5 = FieldTags.nextTag(FieldTags.propertyMap(tag4, tagType4, tag4), 5);
        zzai tag6 = FieldTags.nextTag(FieldTags.propertyMap(tag5, tagType5, tag5), 6);
        FieldTags.finish(FieldTags.propertyMap(tag6, tagType6, tag6));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value that is not a zzkb fails here with ClassCastException.
        zzkb message = (zzkb) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Not supported; always throws a NullPointerException.
        throw null;
    }
}
