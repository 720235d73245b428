/*
 * Gives zzdb a static INSTANCE of an ObjectEncoder whose encode casts the value and context and
 * then throws. Class initialization chains seven ProtoSchema steps. tag(1) starts the chain,
 * nextTag with numbers 2 through 7 each consumes the mapOf result of the previous tag, and the
 * seventh map reaches closeField.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzdb;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class SevenFieldDbEncoder implements ObjectEncoder {
    public static final SevenFieldDbEncoder INSTANCE = new SevenFieldDbEncoder();

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        Class<zzcu> type3 = zzcu.class;
        Class<zzcu> type4 = zzcu.class;
        Class<zzcu> type5 = zzcu.class;
        Class<zzcu> type6 = zzcu.class;
        Class<zzcu> type7 = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        zzcu constellation = ProtoSchema.nextTag(ProtoSchema.mapOf(satellite, type, satellite), 2);
        zzcu period = ProtoSchema.nextTag(ProtoSchema.mapOf(constellation, type2, constellation), 3);
        zzcu total = ProtoSchema.nextTag(ProtoSchema.mapOf(period, type3, period), 4);
        zzcu vibrancy = ProtoSchema.nextTag(ProtoSchema.mapOf(total, type4, total), 5);
        zzcu magic = ProtoSchema.nextTag(ProtoSchema.mapOf(vibrancy, type5, vibrancy), 6);
        // This last nextTag asks for 7; its result, not a fresh tag call, feeds closeField, so the
        // steps cannot be reordered.
        zzcu physics = ProtoSchema.nextTag(ProtoSchema.mapOf(magic, type6, magic), 7);
        ProtoSchema.closeField(ProtoSchema.mapOf(physics, type7, physics));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Throwing null raises NullPointerException, but only after this cast accepts the value as
        // zzdb.
        zzdb message = (zzdb)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
