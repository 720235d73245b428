/*
 * Encoder for zzji that writes nothing. Its static block creates tag 1, gets tags 2 and 3 from
 * nextTag on each previous annotation map, and finishes with build on the third map. encode casts
 * both arguments and then throws NullPointerException through throw null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzji;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import props.PropertyHelper;

public final class UnimplementedEncoderE implements ValueEncoder {
    public static final UnimplementedEncoderE INSTANCE = new UnimplementedEncoderE();

    static {
        Class<zzcu> tagType = zzcu.class;
        zzcu firstTag = PropertyHelper.tag(1);
        zzcu secondTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(firstTag, tagType, firstTag), 2);
        // Each nextTag call takes the map of the tag just made, so the chain has to run in this
        // order.
        zzcu thirdTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(secondTag, tagType, secondTag), 3);
        PropertyHelper.build(PropertyHelper.annotationMap(thirdTag, tagType, thirdTag));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // An argument of another type fails here with ClassCastException before the throw.
        zzji value = (zzji) o;
        EncoderContext context = (EncoderContext) o2;
        // Always fails: this type has no encoding.
        throw null;
    }
}
