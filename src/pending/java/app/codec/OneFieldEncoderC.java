/*
 * Encoder for zzpw values, exposed through INSTANCE. Its static initializer makes a single Schema
 * tag and passes that tag's properties straight to lastField, with no nextTag step.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpw;
import schema.Schema;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class OneFieldEncoderC implements ObjectEncoder {
    public static final OneFieldEncoderC INSTANCE = new OneFieldEncoderC();

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Casting first means a value of another type fails with a ClassCastException.
        zzpw message = (zzpw) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Field tag 1.
        Class<zzbc> type1 = zzbc.class;
        zzbc tag1 = Schema.tag(1);
        Schema.lastField(Schema.properties(tag1, type1, tag1));
    }
}
