/*
 * Encoder for zzcq values, shared through the single INSTANCE. Its static initializer chains four
 * numbered Schema tags. Each tag's properties map is handed to nextTag to make the following tag,
 * so the steps depend on running in sequence.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcq;
import schema.Schema;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts run first, so a value of any other type ends with a ClassCastException.
        zzcq message = (zzcq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Field tags 1 to 4.
        Class<zzbc> type1 = zzbc.class;
        Class<zzbc> type2 = zzbc.class;
        Class<zzbc> type3 = zzbc.class;
        Class<zzbc> type4 = zzbc.class;
        zzbc tag1 = Schema.tag(1);
        zzbc tag2 = Schema.nextTag(Schema.properties(tag1, type1, tag1), 2);
        zzbc tag3 = Schema.nextTag(Schema.properties(tag2, type2, tag2), 3);
        zzbc tag4 = Schema.nextTag(Schema.properties(tag3, type3, tag3), 4);
        // The fourth tag's properties go to lastField, which ends the chain without making a fifth
        // tag.
        Schema.lastField(Schema.properties(tag4, type4, tag4));
    }
}
