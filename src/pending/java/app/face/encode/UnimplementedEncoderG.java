/*
 * Encoder for zzmw that writes nothing. The static block makes tag 1, derives tag 2 from tag 1's
 * annotation map through nextTag, and passes tag 2's map to build. encode casts its arguments and
 * then throws NullPointerException via throw null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzmw;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import props.PropertyHelper;

public final class UnimplementedEncoderG implements ValueEncoder {
    public static final UnimplementedEncoderG INSTANCE = new UnimplementedEncoderG();

    static {
        Class<zzcu> tagType = zzcu.class;
        zzcu firstTag = PropertyHelper.tag(1);
        // nextTag needs tag 1's map, so tag 1 must be built before this line.
        zzcu secondTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(firstTag, tagType, firstTag), 2);
        PropertyHelper.build(PropertyHelper.annotationMap(secondTag, tagType, secondTag));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // Arguments of another type fail here with ClassCastException before the throw.
        zzmw value = (zzmw) o;
        EncoderContext context = (EncoderContext) o2;
        // Always fails: this type has no encoding.
        throw null;
    }
}
