/*
 * Provides a shared encoding.ValueEncoder for zzcb values. Its class initializer chains three zzbc
 * tags numbered 1 to 3 and passes the last tag's property map to finish.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcb;

public final class ThreeFieldBEncoder implements encoding.ValueEncoder {
    public static final ThreeFieldBEncoder INSTANCE = new ThreeFieldBEncoder();

    // Builds the protobuf tags of the fields in order.
    static {
        zzbc tag1 = proto.TagSupport.newTag(1);
        // Tag 2 is built from tag 1's property map, and tag 3 from tag 2's, so the order of these
        // lines is fixed.
        zzbc tag2 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag1, zzbc.class, tag1), 2);
        zzbc tag3 = proto.TagSupport.nextTag(proto.TagSupport.propertiesOf(tag2, zzbc.class, tag2), 3);
        proto.TagSupport.finish(proto.TagSupport.propertiesOf(tag3, zzbc.class, tag3));
    }

    @Override
    public void encode(Object input, Object output) {
        // Any input other than a zzcb makes this cast throw ClassCastException.
        zzcb value = (zzcb) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        throw null;
    }
}
