/*
 * Encoder for zzly that produces no output. Its static block is the longest chain here: tag 1 is
 * made directly, and tags 2 to 6 each come from nextTag on the previous tag's annotation map. The
 * sixth map goes to build. encode casts its arguments and then throws NullPointerException through
 * throw null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzly;

import encoding.EncoderContext;
import encoding.ValueEncoder;

import props.PropertyHelper;

public final class UnimplementedEncoderF implements ValueEncoder {
    public static final UnimplementedEncoderF INSTANCE = new UnimplementedEncoderF();

    static {
        Class<zzcu> tagType = zzcu.class;
        zzcu firstTag = PropertyHelper.tag(1);
        // Every later tag is derived from the map of the one before it, so adding or removing a
        // step shifts all the tags after it.
        zzcu secondTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(firstTag, tagType, firstTag), 2);
        zzcu thirdTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(secondTag, tagType, secondTag), 3);
        zzcu fourthTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(thirdTag, tagType, thirdTag), 4);
        zzcu fifthTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(fourthTag, tagType, fourthTag), 5);
        zzcu sixthTag = PropertyHelper.nextTag(PropertyHelper.annotationMap(fifthTag, tagType, fifthTag), 6);
        PropertyHelper.build(PropertyHelper.annotationMap(sixthTag, tagType, sixthTag));
    }

    @Override
    public final void encode(Object o, Object o2) {
        // A wrong argument type raises ClassCastException at these casts rather than the
        // NullPointerException below.
        zzly value = (zzly) o;
        EncoderContext context = (EncoderContext) o2;
        // Always fails: this type has no encoding.
        throw null;
    }
}
