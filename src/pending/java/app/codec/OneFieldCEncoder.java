/*
 * Shared encoding.ValueEncoder for zzph values. When the class loads it builds one zzbc tag with
 * number 1 and hands that tag's property map to finish, with no chaining step.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzph;

public final class OneFieldCEncoder implements encoding.ValueEncoder {
    public static final OneFieldCEncoder INSTANCE = new OneFieldCEncoder();

    // Builds the protobuf tag of the field.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1));
    }

    @Override
    public void encode(Object input, Object output) {
        // The cast rejects anything but a zzph with a ClassCastException.
        zzph value = (zzph) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
