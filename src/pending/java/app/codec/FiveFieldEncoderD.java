/*
 * Encoder for zzoy values, shared through the single INSTANCE. Its static initializer chains five
 * Schema tags in the same way as the other five-field encoders. The field numbers are not
 * consecutive, so the local names do not match the numbers they hold.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzoy;
import schema.Schema;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class FiveFieldEncoderD implements ObjectEncoder {
    public static final FiveFieldEncoderD INSTANCE = new FiveFieldEncoderD();

    @Override
    public final void encode(Object value, Object encoderContext) {
        // Both casts run first, so a value of any other type ends with a ClassCastException.
        zzoy message = (zzoy) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static {
        // Field tags 1, 2, 4, 5 and 6.
        Class<zzbc> type1 = zzbc.class;
        Class<zzbc> type2 = zzbc.class;
        Class<zzbc> type3 = zzbc.class;
        Class<zzbc> type4 = zzbc.class;
        Class<zzbc> type5 = zzbc.class;
        zzbc tag1 = Schema.tag(1);
        zzbc tag2 = Schema.nextTag(Schema.properties(tag1, type1, tag1), 2);
        // Field number 4 is passed here, so from this step on each tagN holds field N+1: tag3 is
        // 4, tag4 is 5 and tag5 is 6, and no tag carries 3.
        zzbc tag3 = Schema.nextTag(Schema.properties(tag2, type2, tag2), 4);
        zzbc tag4 = Schema.nextTag(Schema.properties(tag3, type3, tag3), 5);
        zzbc tag5 = Schema.nextTag(Schema.properties(tag4, type4, tag4), 6);
        Schema.lastField(Schema.properties(tag5, type5, tag5));
    }
}
