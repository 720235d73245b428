/*
 * Provides a shared encoding.ValueEncoder for zzpg values. Its class initializer chains four zzbc
 * tags numbered 1 to 4, each built from the previous tag's property map, and the last map goes to
 * finish.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzpg;

public final class FourFieldEncoder2 implements encoding.ValueEncoder {
    public static final FourFieldEncoder2 INSTANCE = new FourFieldEncoder2();

    // Builds the protobuf tags of the fields in order.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        // Tag 2 depends on the map around tag 1, tag 3 on tag 2, and tag 4 on tag 3, so the lines
        // cannot be reordered.
        zzbc tag2 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag3, zzbc.class, tag3), 4);
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag4, zzbc.class, tag4));
    }

    @Override
    public void encode(Object input, Object output) {
        zzpg value = (zzpg) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
