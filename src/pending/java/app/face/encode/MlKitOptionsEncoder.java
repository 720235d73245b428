/*
 * Writes a zzmv value into an EncoderContext as fourteen named fields. The static block gives each
 * field a FieldKey whose properties are formatted from a zzcu tag numbered 1 to 14 in declaration
 * order, so a field's number is fixed by where it appears in the block. encode adds all fourteen
 * keys in that same numeric order. The third, sixth and seventh fields are always added with null,
 * and the others come from the value's accessors.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzmv;

import encoding.EncoderContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

import formats.FormatNames;

import java.io.IOException;
import java.util.HashMap;

import props.PropertyHelper;

public final class MlKitOptionsEncoder implements ValueEncoder {
    public static final MlKitOptionsEncoder INSTANCE = new MlKitOptionsEncoder();
    public static final FieldKey APP_ID;
    public static final FieldKey APP_VERSION;
    public static final FieldKey FIREBASE_PROJECT_ID;
    public static final FieldKey ML_SDK_VERSION;
    public static final FieldKey TFLITE_SCHEMA_VERSION;
    public static final FieldKey GCM_SENDER_ID;
    public static final FieldKey API_KEY;
    public static final FieldKey LANGUAGES;
    public static final FieldKey ML_SDK_INSTANCE_ID;
    public static final FieldKey IS_CLEARCUT_CLIENT;
    public static final FieldKey IS_STANDALONE_MLKIT;
    public static final FieldKey IS_JSON_LOGGING;
    public static final FieldKey BUILD_LEVEL;
    public static final FieldKey OPTIONAL_MODULE_VERSION;

    static {
        // Every key follows the same pattern: create the numbered tag, pass it with the zzcu class
        // to annotationMap, and turn the map into properties with FormatNames.format. Reordering
        // these steps changes the tag numbers.
        Class<zzcu> tagType = zzcu.class;
        zzcu tag = PropertyHelper.tag(1);
        HashMap properties = PropertyHelper.annotationMap(tag, tagType, tag);
        APP_ID = new FieldKey("appId", FormatNames.format(properties));
        tag = PropertyHelper.tag(2);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        APP_VERSION = new FieldKey("appVersion", FormatNames.format(properties));
        tag = PropertyHelper.tag(3);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        FIREBASE_PROJECT_ID = new FieldKey("firebaseProjectId", FormatNames.format(properties));
        tag = PropertyHelper.tag(4);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        ML_SDK_VERSION = new FieldKey("mlSdkVersion", FormatNames.format(properties));
        tag = PropertyHelper.tag(5);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        TFLITE_SCHEMA_VERSION = new FieldKey("tfliteSchemaVersion", FormatNames.format(properties));
        tag = PropertyHelper.tag(6);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        GCM_SENDER_ID = new FieldKey("gcmSenderId", FormatNames.format(properties));
        tag = PropertyHelper.tag(7);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        API_KEY = new FieldKey("apiKey", FormatNames.format(properties));
        tag = PropertyHelper.tag(8);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        LANGUAGES = new FieldKey("languages", FormatNames.format(properties));
        tag = PropertyHelper.tag(9);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        ML_SDK_INSTANCE_ID = new FieldKey("mlSdkInstanceId", FormatNames.format(properties));
        // Numbering continues past 9 without a gap, so isClearcutClient gets tag 10 and
        // optionalModuleVersion gets tag 14.
        tag = PropertyHelper.tag(10);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        IS_CLEARCUT_CLIENT = new FieldKey("isClearcutClient", FormatNames.format(properties));
        tag = PropertyHelper.tag(11);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        IS_STANDALONE_MLKIT = new FieldKey("isStandaloneMlkit", FormatNames.format(properties));
        tag = PropertyHelper.tag(12);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        IS_JSON_LOGGING = new FieldKey("isJsonLogging", FormatNames.format(properties));
        tag = PropertyHelper.tag(13);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        BUILD_LEVEL = new FieldKey("buildLevel", FormatNames.format(properties));
        tag = PropertyHelper.tag(14);
        properties = PropertyHelper.annotationMap(tag, tagType, tag);
        OPTIONAL_MODULE_VERSION = new FieldKey("optionalModuleVersion", FormatNames.format(properties));
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Arguments of any other type fail with ClassCastException here, before anything is added
        // to the context.
        zzmv value = (zzmv) o;
        EncoderContext context = (EncoderContext) o2;
        context.add(APP_ID, value.zzg());
        context.add(APP_VERSION, value.zzh());
        // Added with null on every call; zzmv is never read for this field.
        context.add(FIREBASE_PROJECT_ID, null);
        context.add(ML_SDK_VERSION, value.zzj());
        context.add(TFLITE_SCHEMA_VERSION, value.zzk());
        // Like the project id, these two keys are added with null whatever the value holds.
        context.add(GCM_SENDER_ID, null);
        context.add(API_KEY, null);
        // The accessor names don't follow field order: languages comes from zza, the two client
        // flags from zzb and zzd, and JSON logging from zzc. Match each key to its accessor here
        // rather than by sequence.
        context.add(LANGUAGES, value.zza());
        context.add(ML_SDK_INSTANCE_ID, value.zzi());
        context.add(IS_CLEARCUT_CLIENT, value.zzb());
        context.add(IS_STANDALONE_MLKIT, value.zzd());
        context.add(IS_JSON_LOGGING, value.zzc());
        context.add(BUILD_LEVEL, value.zze());
        context.add(OPTIONAL_MODULE_VERSION, value.zzf());
    }
}
