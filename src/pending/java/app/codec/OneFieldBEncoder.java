/*
 * Provides a shared encoding.ValueEncoder for zzoh values. Its class initializer creates a single
 * zzbc tag numbered 1 and passes that tag's property map straight to finish.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoh;

public final class OneFieldBEncoder implements encoding.ValueEncoder {
    public static final OneFieldBEncoder INSTANCE = new OneFieldBEncoder();

    // Builds the protobuf tag of the field.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1));
    }

    @Override
    public void encode(Object input, Object output) {
        // Any input that is not a zzoh makes this cast throw ClassCastException.
        zzoh value = (zzoh) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
