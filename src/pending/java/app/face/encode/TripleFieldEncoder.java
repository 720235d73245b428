/*
 * Offers a shared ObjectEncoder for zzmn whose encode casts its arguments and throws. The static
 * block chains three ProtoSchema steps like the other three-step encoders, but with numbers 3, 4
 * and 5 rather than 1, 2 and 3.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzmn;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class TripleFieldEncoder implements ObjectEncoder {
    public static final TripleFieldEncoder INSTANCE = new TripleFieldEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        // The chain starts at 3, not 1; each later step adds one to the previous number.
        zzcu period = ProtoSchema.tag(3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type, period), 4);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type2, total), 5);
        ProtoSchema.closeField(ProtoSchema.mapOf(vibrancy, type3, vibrancy));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzmn message = (zzmn)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
