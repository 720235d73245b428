/*
 * Holds a static INSTANCE of an ObjectEncoder for zzmo whose encode casts its arguments and then
 * throws. At class load the static block walks numbers 1 through 8. tag creates the first, and
 * each nextTag call receives a map built from the previous tag plus the next number, so the steps
 * must keep this order. The eighth tag's map goes to closeField instead of nextTag.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzmo;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class EightFieldEncoder implements ObjectEncoder {
    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        Class<zzcu> type4 = zzcu.class;
        Class<zzcu> type5 = zzcu.class;
        Class<zzcu> type6 = zzcu.class;
        Class<zzcu> type7 = zzcu.class;
        Class<zzcu> type8 = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type3, period), 4);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type4, total), 5);
        zzcu magic = ProtoSchema.nextTag(ProtoSchema.mapOf(vibrancy, type5, vibrancy), 6);
        zzcu physics = ProtoSchema.nextTag(ProtoSchema.mapOf(magic, type6, magic), 7);
        // Each line takes the tag from the line above, so inserting or removing a step changes the
        // input to all later steps.
        zzcu mathematics = ProtoSchema.nextTag(ProtoSchema.mapOf(physics, type7, physics), 8);
        ProtoSchema.closeField(ProtoSchema.mapOf(mathematics, type8, mathematics));
    }

    @Override
    public final void encode(Object value, Object target) {
        zzmo message = (zzmo)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
