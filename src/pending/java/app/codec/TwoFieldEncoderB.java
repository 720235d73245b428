/*
 * Encoder for zzlj values, shared through INSTANCE. Its static initializer makes tag 1, turns its
 * properties into tag 2 through nextTag, and closes with lastField.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlj;
import schema.Schema;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class TwoFieldEncoderB implements ObjectEncoder {
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts run first, so a value of any other type ends with a ClassCastException.
        zzlj message = (zzlj) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Field tags 1 and 2.
        Class<zzbc> type1 = zzbc.class;
        Class<zzbc> type2 = zzbc.class;
        zzbc tag1 = Schema.tag(1);
        zzbc tag2 = Schema.nextTag(Schema.properties(tag1, type1, tag1), 2);
        // The second tag is the last one, so its properties go to lastField rather than to
        // nextTag.
        Schema.lastField(Schema.properties(tag2, type2, tag2));
    }
}
