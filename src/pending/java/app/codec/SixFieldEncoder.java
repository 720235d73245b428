/*
 * Encoder for zznx values, shared through the single INSTANCE. Its static initializer chains six
 * numbered Schema tags. Each tag's properties map feeds nextTag along with the next number, and
 * the steps must keep this order. A failure inside Schema stops the class from initializing.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznx;
import schema.Schema;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class SixFieldEncoder implements ObjectEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts run first, so a value of any other type ends with a ClassCastException.
        zznx message = (zznx) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Field tags 1 to 6.
        Class<zzbc> type1 = zzbc.class;
        Class<zzbc> type2 = zzbc.class;
        Class<zzbc> type3 = zzbc.class;
        Class<zzbc> type4 = zzbc.class;
        Class<zzbc> type5 = zzbc.class;
        Class<zzbc> type6 = zzbc.class;
        zzbc tag1 = Schema.tag(1);
        zzbc tag2 = Schema.nextTag(Schema.properties(tag1, type1, tag1), 2);
        zzbc tag3 = Schema.nextTag(Schema.properties(tag2, type2, tag2), 3);
        zzbc tag4 = Schema.nextTag(Schema.properties(tag3, type3, tag3), 4);
        zzbc tag5 = Schema.nextTag(Schema.properties(tag4, type4, tag4), 5);
        zzbc tag6 = Schema.nextTag(Schema.properties(tag5, type5, tag5), 6);
        // Six tags exist by this point, so the sixth tag's properties go to lastField instead of
        // producing a seventh.
        Schema.lastField(Schema.properties(tag6, type6, tag6));
    }
}
