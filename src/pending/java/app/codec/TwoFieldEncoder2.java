/*
 * Holds a shared encoding.ValueEncoder for zzrn values. Its class initializer makes tag 1, derives
 * tag 2 from tag 1's property map, and hands tag 2's map to finish.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzrn;

public final class TwoFieldEncoder2 implements encoding.ValueEncoder {
    public static final TwoFieldEncoder2 INSTANCE = new TwoFieldEncoder2();

    // Builds the protobuf tags of the fields in order.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        // tag2 can only be built after tag1, because nextTag takes the property map created around
        // tag1.
        zzbc tag2 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1), 2);
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag2, zzbc.class, tag2));
    }

    @Override
    public void encode(Object input, Object output) {
        // Inputs that are not zzrn make this cast throw ClassCastException.
        zzrn value = (zzrn) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
