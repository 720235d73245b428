/*
 * Exposes one shared encoding.ValueEncoder for zzro values. Its static block makes a lone zzbc tag
 * numbered 1 and finishes it through its property map.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzro;

public final class OneFieldEncoder2 implements encoding.ValueEncoder {
    public static final OneFieldEncoder2 INSTANCE = new OneFieldEncoder2();

    // Builds the protobuf tag of the field.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1));
    }

    @Override
    public void encode(Object input, Object output) {
        // A ClassCastException is thrown here unless the input is a zzro.
        zzro value = (zzro) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
