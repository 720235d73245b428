/*
 * Exposes a static INSTANCE of an ObjectEncoder for zznm whose encode casts its arguments and
 * throws. Its static block builds the tag for number 1 and passes its mapOf result straight to
 * closeField, with no nextTag step.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zznm;
import schema.ProtoSchema;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class SingleFieldEncoder implements ObjectEncoder {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        // Builds the field tag; nothing is stored.
        Class<zzcu> type = zzcu.class;
        zzcu satellite = ProtoSchema.tag(1);
        ProtoSchema.closeField(ProtoSchema.mapOf(satellite, type, satellite));
    }

    @Override
    public final void encode(Object value, Object target) {
        // Other value types fail this cast with ClassCastException first.
        zznm message = (zznm)value;
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Always throws; values of this type are not encoded.
        throw null;
    }
}
