/*
 * Holds a shared encoding.ValueEncoder for zzqg values. Its class initializer builds a chain of
 * eight zzbc tags numbered 1 to 8, and each step takes the property map of the step before.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzqg;

public final class EightFieldEncoder implements encoding.ValueEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    // Builds the protobuf tags of the fields in order.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        // nextTag receives the map built around the previous tag plus the next number, so the
        // calls must run in ascending order starting from 1.
        zzbc tag2 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag5, zzbc.class, tag5), 6);
        zzbc tag7 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag6, zzbc.class, tag6), 7);
        zzbc tag8 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag7, zzbc.class, tag7), 8);
        // finish is called once, with the map around tag 8 at the end of the chain.
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag8, zzbc.class, tag8));
    }

    @Override
    public void encode(Object input, Object output) {
        zzqg value = (zzqg) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
