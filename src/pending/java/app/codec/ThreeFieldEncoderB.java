/*
 * Encoder for zzbq values, shared through the single INSTANCE. Its static initializer chains three
 * Schema tags, each made from the previous tag's properties, and lastField closes the chain.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzbq;
import schema.Schema;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ThreeFieldEncoderB implements ObjectEncoder {
    public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts run first, so a value of any other type ends with a ClassCastException.
        zzbq message = (zzbq) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Field tags 1 to 3.
        Class<zzbc> type1 = zzbc.class;
        Class<zzbc> type2 = zzbc.class;
        Class<zzbc> type3 = zzbc.class;
        zzbc tag1 = Schema.tag(1);
        zzbc tag2 = Schema.nextTag(Schema.properties(tag1, type1, tag1), 2);
        zzbc tag3 = Schema.nextTag(Schema.properties(tag2, type2, tag2), 3);
        // The third tag's properties end the chain here.
        Schema.lastField(Schema.properties(tag3, type3, tag3));
    }
}
