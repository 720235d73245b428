/*
 * Supplies one reusable ObjectEncoder for zznb: encode casts both inputs and throws. When the
 * class loads, the static block runs numbers 1 to 7 through ProtoSchema in sequence. Each tag goes
 * into mapOf with the zzcu class, that map goes into nextTag for the following number, and the
 * seventh map is finally sent to closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zznb;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class SevenFieldNbEncoder implements ObjectEncoder {
    public static final SevenFieldNbEncoder INSTANCE = new SevenFieldNbEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        Class<zzcu> type4 = zzcu.class;
        Class<zzcu> type5 = zzcu.class;
        Class<zzcu> type6 = zzcu.class;
        Class<zzcu> type7 = zzcu.class;
        // Only the first number goes through tag; every later one depends on the prior step's
        // output.
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type3, period), 4);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type4, total), 5);
        zzcu magic = ProtoSchema.nextTag(ProtoSchema.mapOf(vibrancy, type5, vibrancy), 6);
        zzcu physics = ProtoSchema.nextTag(ProtoSchema.mapOf(magic, type6, magic), 7);
        ProtoSchema.closeField(ProtoSchema.mapOf(physics, type7, physics));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A wrong value type fails here with ClassCastException instead of the later
        // NullPointerException.
        zznb message = (zznb)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
