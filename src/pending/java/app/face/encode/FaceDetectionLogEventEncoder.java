/*
 * Writes a zzll log event as six named fields on an ObjectEncoderContext. The static block pairs
 * each name with ProtoSchema properties for numbers 1 through 6, building one FieldDescriptor per
 * field. Encode then adds the fields in that same numeric order, taking values from the event's
 * accessors. One of the six, options, is always added with a null value.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzll;
import util.FormatNames;
import schema.ProtoSchema;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class FaceDetectionLogEventEncoder implements ObjectEncoder {
    public static final FaceDetectionLogEventEncoder INSTANCE = new FaceDetectionLogEventEncoder();
    /**
     * Descriptors are created once at class init and shared by every encode call through INSTANCE.
     */
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor optionsDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor contourDetectedFacesDescriptor;
    public static final FieldDescriptor nonContourDetectedFacesDescriptor;

    static {
        Class<zzcu> type = zzcu.class;
        zzcu tag = ProtoSchema.tag(1);
        HashMap map = ProtoSchema.mapOf(tag, type, tag);
        // Each block follows the same pattern: the tag(n) result and the zzcu class go through
        // mapOf, and toProperties converts that map for the descriptor.
        inferenceCommonLogEventDescriptor = new FieldDescriptor("inferenceCommonLogEvent", FormatNames.toProperties(map));
        
        Class<zzcu> type1 = zzcu.class;
        zzcu tag2 = ProtoSchema.tag(2);
        HashMap map2 = ProtoSchema.mapOf(tag2, type1, tag2);
        optionsDescriptor = new FieldDescriptor("options", FormatNames.toProperties(map2));
        
        Class<zzcu> type2 = zzcu.class;
        zzcu tag3 = ProtoSchema.tag(3);
        HashMap map3 = ProtoSchema.mapOf(tag3, type2, tag3);
        imageInfoDescriptor = new FieldDescriptor("imageInfo", FormatNames.toProperties(map3));
        
        Class<zzcu> type3 = zzcu.class;
        zzcu tag4 = ProtoSchema.tag(4);
        HashMap map4 = ProtoSchema.mapOf(tag4, type3, tag4);
        detectorOptionsDescriptor = new FieldDescriptor("detectorOptions", FormatNames.toProperties(map4));
        
        Class<zzcu> type4 = zzcu.class;
        zzcu tag5 = ProtoSchema.tag(5);
        HashMap map5 = ProtoSchema.mapOf(tag5, type4, tag5);
        contourDetectedFacesDescriptor = new FieldDescriptor("contourDetectedFaces", FormatNames.toProperties(map5));
        
        Class<zzcu> type5 = zzcu.class;
        zzcu tag6 = ProtoSchema.tag(6);
        HashMap map6 = ProtoSchema.mapOf(tag6, type5, tag6);
        nonContourDetectedFacesDescriptor = new FieldDescriptor("nonContourDetectedFaces", FormatNames.toProperties(map6));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzll logEvent = (zzll)value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)target;
        // Accessor order differs from field order: zzc() feeds field 1, zzb() field 3, zza() field
        // 4, zzd() field 5 and zze() field 6.
        objectEncoderContext.add(inferenceCommonLogEventDescriptor, logEvent.zzc());
        // options takes a literal null rather than any value from logEvent, whatever the event
        // holds.
        objectEncoderContext.add(optionsDescriptor, null);
        objectEncoderContext.add(imageInfoDescriptor, logEvent.zzb());
        objectEncoderContext.add(detectorOptionsDescriptor, logEvent.zza());
        objectEncoderContext.add(contourDetectedFacesDescriptor, logEvent.zzd());
        objectEncoderContext.add(nonContourDetectedFacesDescriptor, logEvent.zze());
    }
}
