/*
 * Encoder for zzkq that never writes anything. The static block builds a single zzcu tag numbered
 * 1, wraps it with annotationMap and hands the map to build. encode casts its arguments and then
 * throws NullPointerException through throw null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzkq;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import props.PropertyHelper;

public final class UnimplementedEncoderB implements ValueEncoder {
    public static final UnimplementedEncoderB INSTANCE = new UnimplementedEncoderB();

    static {
        Class<zzcu> tagType = zzcu.class;
        zzcu firstTag = PropertyHelper.tag(1);
        PropertyHelper.build(PropertyHelper.annotationMap(firstTag, tagType, firstTag));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // A non-zzkq argument fails here with ClassCastException before the throw is reached.
        zzkq value = (zzkq) o;
        EncoderContext context = (EncoderContext) o2;
        // Always fails: this type has no encoding.
        throw null;
    }
}
