/*
 * Offers a shared ObjectEncoder for zzdc whose encode casts both arguments and then throws. Its
 * static block threads numbers 1 to 4 through ProtoSchema, each nextTag building on the map made
 * from the tag before it, with the fourth map passed to closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzdc;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class QuadFieldEncoder implements ObjectEncoder {
    public static final QuadFieldEncoder INSTANCE = new QuadFieldEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        Class<zzcu> type4 = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type3, period), 4);
        ProtoSchema.closeField(ProtoSchema.mapOf(total, type4, total));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Casting happens before the throw, so other types fail with ClassCastException rather
        // than NullPointerException.
        zzdc message = (zzdc)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
