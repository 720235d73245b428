/*
 * Provides a static INSTANCE of an ObjectEncoder for zzlq; encode casts its inputs and throws.
 * Loading the class runs a five-step ProtoSchema chain over numbers 1 to 5, where every nextTag
 * call takes the mapOf result of the previous tag, and the fifth map is handed to closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzlq;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class FiveFieldEncoder implements ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        Class<zzcu> type4 = zzcu.class;
        Class<zzcu> type5 = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type3, period), 4);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type4, total), 5);
        // closeField, not nextTag, ends the chain, so no sixth number is requested.
        ProtoSchema.closeField(ProtoSchema.mapOf(vibrancy, type5, vibrancy));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A non-zzlq value fails this cast with ClassCastException before reaching the throw.
        zzlq message = (zzlq)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
