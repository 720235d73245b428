/*
 * Provides one ObjectEncoder for zzdd whose encode casts its arguments and throws. At class load,
 * ProtoSchema builds tags for numbers 1, 2 and 3 in order, each nextTag taking the map made from
 * the tag before, and the third map is closed with closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzdd;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class TripleFieldDdEncoder implements ObjectEncoder {
    public static final TripleFieldDdEncoder INSTANCE = new TripleFieldDdEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        ProtoSchema.closeField(ProtoSchema.mapOf(period, type3, period));
    }

    @Override
    public final void encode(Object value, Object target) {
        // The cast runs first, so a non-zzdd value gives ClassCastException.
        zzdd message = (zzdd)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
