/*
 * Holds a shared ObjectEncoder for zziz; encode casts the value and context and then throws. The
 * static block runs a six-step ProtoSchema chain. tag(1) starts it, and nextTag takes numbers 2 to
 * 6, each receiving the map built from the previous tag and the zzcu class. The sixth map goes to
 * closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zziz;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class SixFieldEncoder implements ObjectEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        Class<zzcu> type4 = zzcu.class;
        Class<zzcu> type5 = zzcu.class;
        Class<zzcu> type6 = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type3, period), 4);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type4, total), 5);
        // The tag for 6 is the last produced; closeField consumes its map instead of asking for a
        // seventh number.
        zzcu magic = ProtoSchema.nextTag(ProtoSchema.mapOf(vibrancy, type5, vibrancy), 6);
        ProtoSchema.closeField(ProtoSchema.mapOf(magic, type6, magic));
    }

    @Override
    public final void encode(Object value, Object target) {
        zziz message = (zziz)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
