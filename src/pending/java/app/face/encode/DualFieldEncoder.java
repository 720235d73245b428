/*
 * Provides a shared ObjectEncoder for zzlp values; its encode casts both arguments and then
 * throws, and its static initializer builds a two-step tag chain through ProtoSchema, each tag
 * feeding the map that yields the next.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzlp;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class DualFieldEncoder implements ObjectEncoder {
    public static final DualFieldEncoder INSTANCE = new DualFieldEncoder();

    @Override
    public final void encode(Object value, Object target) {
        // The casts run first, so a non-zzlp value fails with ClassCastException before the throw
        // raises NullPointerException.
        zzlp message = (zzlp)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }

    static {
        // Builds the field tags in order; nothing is stored.
        Class<zzcu> type = zzcu.class;
        Class<zzcu> type2 = zzcu.class;
        zzcu magicNumber = ProtoSchema.tag(1);
        zzcu magicalNumber = ProtoSchema.nextTag(ProtoSchema.mapOf(magicNumber, type, magicNumber), 2);
        ProtoSchema.closeField(ProtoSchema.mapOf(magicalNumber, type2, magicalNumber));
    }
}
