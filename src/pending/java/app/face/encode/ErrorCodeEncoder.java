/*
 * Encodes a zzlo value as a single field. The static block builds one FieldDescriptor named
 * errorCode from the ProtoSchema properties for number 1, and encode writes the value's zza()
 * result under it on the given context.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzlo;
import schema.ProtoSchema;
import util.FormatNames;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        Class<zzcu> type = zzcu.class;
        zzcu errorCode = ProtoSchema.tag(1);
        HashMap map = ProtoSchema.mapOf(errorCode, type, errorCode);
        // Assigned once at class initialization; encode reads it, so it is set before any call can
        // reach encode.
        errorCodeDescriptor = new FieldDescriptor("errorCode", FormatNames.toProperties(map));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzlo errorEvent = (zzlo)value;
        ((ObjectEncoderContext)target).add(errorCodeDescriptor, errorEvent.zza());
    }
}
