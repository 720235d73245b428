/*
 * Holds a shared encoding.ValueEncoder for zzlt values. Loading the class builds a chain of eleven
 * zzbc tags numbered 1 through 11, and each new tag is made from the property map of the one
 * before it.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzlt;

public final class ElevenFieldEncoder implements encoding.ValueEncoder {
    public static final ElevenFieldEncoder INSTANCE = new ElevenFieldEncoder();

    // Builds the protobuf tags of the fields in order.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        // On each line the number passed to nextTag is one higher than the previous tag's, running
        // from 2 after 1 up to 11 after 10. Each line reads the variable set by the line above, so
        // the lines cannot be reordered.
        zzbc tag2 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag2, zzbc.class, tag2), 3);
        zzbc tag4 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag3, zzbc.class, tag3), 4);
        zzbc tag5 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag4, zzbc.class, tag4), 5);
        zzbc tag6 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag5, zzbc.class, tag5), 6);
        zzbc tag7 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag6, zzbc.class, tag6), 7);
        zzbc tag8 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag7, zzbc.class, tag7), 8);
        zzbc tag9 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag8, zzbc.class, tag8), 9);
        zzbc tag10 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag9, zzbc.class, tag9), 10);
        zzbc tag11 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag10, zzbc.class, tag10), 11);
        // Closing the chain, finish takes only the map built around tag11.
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag11, zzbc.class, tag11));
    }

    @Override
    public void encode(Object input, Object output) {
        // This cast fails with ClassCastException for any input that is not a zzlt.
        zzlt value = (zzlt) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
