/*
 * Supplies a single ObjectEncoder for zzki whose encode casts both arguments and then throws.
 * Class loading runs tag(1), then nextTag for 2 and 3, each on the mapOf result of the step
 * before, and ends by handing the third map to closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzki;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class TripleFieldKiEncoder implements ObjectEncoder {
    public static final TripleFieldKiEncoder INSTANCE = new TripleFieldKiEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        zzcu period = ProtoSchema.tag(1);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type, period), 2);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type2, total), 3);
        ProtoSchema.closeField(ProtoSchema.mapOf(vibrancy, type3, vibrancy));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Any value that is not a zzki fails this cast with ClassCastException.
        zzki message = (zzki)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
