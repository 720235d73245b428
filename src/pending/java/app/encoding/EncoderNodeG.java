/*
 * Singleton ObjectEncoder for zzkc values. Class loading builds a twelve-step chain of numbered
 * FieldTags calls, each step feeding the next, and encode casts both arguments and then throws, so
 * nothing reaches the context.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzkc;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class EncoderNodeG implements ObjectEncoder {
    /**
     * Assigned before the static block runs, because static initializers execute in textual order.
     */
    public static final EncoderNodeG INSTANCE = new EncoderNodeG();

    // Builds the field tag properties; the results are not kept.
    static {
        // All twelve type tokens are the same zzai.class, one for each property map call below.
        Class<zzai> tagType1 = zzai.class;
        Class<zzai> tagType2 = zzai.class;
        Class<zzai> tagType3 = zzai.class;
        Class<zzai> tagType4 = zzai.class;
        Class<zzai> tagType5 = zzai.class;
        Class<zzai> tagType6 = zzai.class;
        Class<zzai> tagType7 = zzai.class;
        Class<zzai> tagType8 = zzai.class;
        Class<zzai> tagType9 = zzai.class;
        Class<zzai> tagType10 = zzai.class;
        Class<zzai> tagType11 = zzai.class;
        Class<zzai> tagType12 = zzai.class;
        // If any of these calls throws, class initialization fails and later uses of the class get
        // NoClassDefFoundError.
        zzai tag1 = FieldTags.newTag(1);
        // Each nextTag receives the map of the tag before it and the next number, so 2 follows 1
        // and so on up to 12, whose map goes to finish.
        zzai tag2 = FieldTags.nextTag(FieldTags.propertyMap(tag1, tagType1, tag1), 2);
        zzai tag3 = FieldTags.nextTag(FieldTags.propertyMap(tag2, tagType2, tag2), 3);
        zzai tag4 = FieldTags.nextTag(FieldTags.propertyMap(tag3, tagType3, tag3), 4);
        zzai tag5 = FieldTags.nextTag(FieldTags.propertyMap(tag4, tagType4, tag4), 5);
        zzai tag6 = FieldTags.nextTag(FieldTags.propertyMap(tag5, tagType5, tag5), 6);
        zzai tag7 = FieldTags.nextTag(FieldTags.propertyMap(tag6, tagType6, tag6), 7);
        zzai tag8 = FieldTags.nextTag(FieldTags.propertyMap(tag7, tagType7, tag7), 8);
        zzai tag9 = FieldTags.nextTag(FieldTags.propertyMap(tag8, tagType8, tag8), 9);
        zzai tag10 = FieldTags.nextTag(FieldTags.propertyMap(tag9, tagType9, tag9), 10);
        zzai tag11 = FieldTags.nextTag(FieldTags.propertyMap(tag10, tagType10, tag10), 11);
        zzai tag12 = FieldTags.nextTag(FieldTags.propertyMap(tag11, tagType11, tag11), 12);
        FieldTags.finish(FieldTags.propertyMap(tag12, tagType12, tag12));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A value that is not a zzkc fails here with ClassCastException.
        zzkc message = (zzkc) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Not supported; always throws a NullPointerException.
        throw null;
    }
}
