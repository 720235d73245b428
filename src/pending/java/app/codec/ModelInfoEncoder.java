/*
 * Encodes a zzmj model info into three named fields, modelType, isDownloaded and modelName,
 * numbered 1 to 3. The static initializer creates each FieldDescriptor once. Each one pairs its
 * name with properties built from its own Schema tag, and the singleton's encode then reuses them
 * on every call.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzmj;
import format.FormatNames;
import schema.Schema;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ModelInfoEncoder implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the block below
     * assigns the descriptors. encode reads them only after class setup is done.
     */
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final FieldDescriptor isDownloadedKey;
    public static final FieldDescriptor modelNameKey;
    public static final FieldDescriptor modelTypeKey;

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        zzmj modelInfo = (zzmj) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // Adds go in tag order 1, 2, 3, matching the numbers given to Schema.tag below.
        context.add(modelTypeKey, modelInfo.zza());
        context.add(isDownloadedKey, modelInfo.zzb());
        context.add(modelNameKey, null);
    }

    static {
        Class<zzbc> type1 = zzbc.class;
        // Each descriptor gets its own fresh Schema.tag, with no nextTag chain. Moving one block
        // therefore leaves the other fields' numbers unchanged.
        zzbc tag1 = Schema.tag(1);
        HashMap properties1 = Schema.properties(tag1, type1, tag1);
        modelTypeKey = new FieldDescriptor("modelType", FormatNames.toProperties(properties1));
        Class<zzbc> type2 = zzbc.class;
        zzbc tag2 = Schema.tag(2);
        HashMap properties2 = Schema.properties(tag2, type2, tag2);
        isDownloadedKey = new FieldDescriptor("isDownloaded", FormatNames.toProperties(properties2));
        Class<zzbc> type3 = zzbc.class;
        zzbc tag3 = Schema.tag(3);
        HashMap properties3 = Schema.properties(tag3, type3, tag3);
        modelNameKey = new FieldDescriptor("modelName", FormatNames.toProperties(properties3));
    }
}
