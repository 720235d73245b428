/*
 * Writes a zzdn value into an EncoderContext as six named fields. The static block builds one
 * FieldKey per field, pairing its name with properties formatted from a zzcu tag numbered 1 to 6
 * in declaration order, so detectorOptions, for example, gets tag 4. encode then adds the fields
 * in that same order. imageInfo is always added as null, and the other five come from the value's
 * accessors.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzdn;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import formats.FormatNames;

import java.io.IOException;
import java.util.HashMap;

import props.PropertyHelper;

public final class FaceDetectionEncoder implements ValueEncoder {
    public static final FaceDetectionEncoder INSTANCE = new FaceDetectionEncoder();
    public static final FieldKey ERROR_CODE;
    public static final FieldKey IS_COLD_CALL;
    public static final FieldKey IMAGE_INFO;
    public static final FieldKey DETECTOR_OPTIONS;
    public static final FieldKey CONTOUR_DETECTED_FACES;
    public static final FieldKey NON_CONTOUR_DETECTED_FACES;

    static {
        // Each key goes through the same three steps: make the tag for the next number, pass it
        // with the zzcu class to annotationMap, and format the resulting map into the key's
        // properties.
        Class<zzcu> tagType = zzcu.class;
        zzcu tag = PropertyHelper.tag(1);
        HashMap properties = PropertyHelper.annotationMap(tag, tagType, tag);
        ERROR_CODE = new FieldKey("errorCode", FormatNames.format(properties));
        tag = PropertyHelper.tag(2);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        IS_COLD_CALL = new FieldKey("isColdCall", FormatNames.format(properties));
        tag = PropertyHelper.tag(3);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        IMAGE_INFO = new FieldKey("imageInfo", FormatNames.format(properties));
        tag = PropertyHelper.tag(4);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        DETECTOR_OPTIONS = new FieldKey("detectorOptions", FormatNames.format(properties));
        tag = PropertyHelper.tag(5);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        CONTOUR_DETECTED_FACES = new FieldKey("contourDetectedFaces", FormatNames.format(properties));
        tag = PropertyHelper.tag(6);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        NON_CONTOUR_DETECTED_FACES = new FieldKey("nonContourDetectedFaces", FormatNames.format(properties));
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Arguments of other types fail with ClassCastException here, and a null value fails at
        // the first accessor call.
        zzdn value = (zzdn) o;
        EncoderContext context = (EncoderContext) o2;
        context.add(ERROR_CODE, value.zzb());
        context.add(IS_COLD_CALL, value.zzc());
        context.add(IMAGE_INFO, null);
        context.add(DETECTOR_OPTIONS, value.zza());
        context.add(CONTOUR_DETECTED_FACES, value.zzd());
        context.add(NON_CONTOUR_DETECTED_FACES, value.zze());
    }
}
