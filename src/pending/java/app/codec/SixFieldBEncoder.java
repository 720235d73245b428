/*
 * Provides a shared encoding.ValueEncoder for zzkt values. Its class initializer builds six zzbc
 * tags numbered 1 to 6 as a chain, each made from the previous tag's property map.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzkt;

public final class SixFieldBEncoder implements encoding.ValueEncoder {
    public static final SixFieldBEncoder INSTANCE = new SixFieldBEncoder();

    // Builds the protobuf tags of the fields in order.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        // nextTag is given the map around the prior tag and the next number; for example tag4
        // comes from tag3's map and the number 4.
        zzbc tag2 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag5, zzbc.class, tag5), 6);
        // finish receives only the map built around tag6.
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag6, zzbc.class, tag6));
    }

    @Override
    public void encode(Object input, Object output) {
        // This cast throws ClassCastException for any input that is not a zzkt.
        zzkt value = (zzkt) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
