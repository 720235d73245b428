/*
 * Encoder for zzdq that produces no output. Its static block builds tag 1 directly and tags 2 to 4
 * through nextTag, each from the annotation map of the tag before it, then calls build on the
 * fourth map. encode casts its arguments and then throws NullPointerException through throw null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzdq;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import props.PropertyHelper;

public final class UnimplementedEncoderH implements ValueEncoder {
    public static final UnimplementedEncoderH INSTANCE = new UnimplementedEncoderH();

    static {
        Class<zzcu> tagType = zzcu.class;
        zzcu firstTag = PropertyHelper.tag(1);
        zzcu secondTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(firstTag, tagType, firstTag), 2);
        zzcu thirdTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(secondTag, tagType, secondTag), 3);
        // Tag 4 comes from tag 3's map, so the chain has to stay in this order.
        zzcu fourthTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(thirdTag, tagType, thirdTag), 4);
        PropertyHelper.build(PropertyHelper.annotationMap(fourthTag, tagType, fourthTag));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // A non-zzdq argument fails here with ClassCastException before the throw is reached.
        zzdq value = (zzdq) o;
        EncoderContext context = (EncoderContext) o2;
        // Always fails: this type has no encoding.
        throw null;
    }
}
