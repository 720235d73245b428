/*
 * Writes a zzkl event into an EncoderContext as ten named fields numbered 1 to 10. The static
 * block builds one FieldInfo per field, and encode adds them in number order. The first five take
 * values from the event's getters, and the last five are always added with null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzkl;
import encoding.Encoder;
import encoding.EncoderContext;
import encoding.FieldInfo;
import support.FormatNames;
import tagging.Tags;

import java.io.IOException;

public final class ModelEventEncoder implements Encoder {
    /**
     * Java runs static initializers in textual order, so this instance is created before the block
     * below assigns the FieldInfo fields. The implicit constructor reads none of them.
     */
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    public static final FieldInfo durationMs;

    public static final FieldInfo errorCode;

    public static final FieldInfo isColdCall;

    public static final FieldInfo autoManageOnBackground;

    public static final FieldInfo autoManageOnLowMemory;

    public static final FieldInfo isNnApiEnabled;

    public static final FieldInfo eventsCount;

    public static final FieldInfo otherErrors;

    public static final FieldInfo remoteConfigAcceleration;

    public static final FieldInfo isAccelerated;

    static {
        zzcu tag1 = Tags.tag(1);
        // Unlike the chained encoders, each tag here is made fresh by Tags.tag with its own
        // number, then wrapped by Tags.mapOf and FormatNames.properties.
        durationMs = new FieldInfo("durationMs", FormatNames.properties(Tags.mapOf(tag1, zzcu.class, tag1)));
        zzcu tag2 = Tags.tag(2);
        errorCode = new FieldInfo("errorCode", FormatNames.properties(Tags.mapOf(tag2, zzcu.class, tag2)));
        zzcu tag3 = Tags.tag(3);
        isColdCall = new FieldInfo("isColdCall", FormatNames.properties(Tags.mapOf(tag3, zzcu.class, tag3)));
        zzcu tag4 = Tags.tag(4);
        // The name stored in the FieldInfo is the string autoManageModelOnBackground, not the Java
        // field name, so renaming the Java field leaves the name unchanged. The same holds for
        // fields 5 and 9.
        autoManageOnBackground = new FieldInfo("autoManageModelOnBackground", FormatNames.properties(Tags.mapOf(tag4, zzcu.class, tag4)));
        zzcu tag5 = Tags.tag(5);
        autoManageOnLowMemory = new FieldInfo("autoManageModelOnLowMemory", FormatNames.properties(Tags.mapOf(tag5, zzcu.class, tag5)));
        zzcu tag6 = Tags.tag(6);
        isNnApiEnabled = new FieldInfo("isNnApiEnabled", FormatNames.properties(Tags.mapOf(tag6, zzcu.class, tag6)));
        zzcu tag7 = Tags.tag(7);
        eventsCount = new FieldInfo("eventsCount", FormatNames.properties(Tags.mapOf(tag7, zzcu.class, tag7)));
        zzcu tag8 = Tags.tag(8);
        otherErrors = new FieldInfo("otherErrors", FormatNames.properties(Tags.mapOf(tag8, zzcu.class, tag8)));
        zzcu tag9 = Tags.tag(9);
        remoteConfigAcceleration = new FieldInfo("remoteConfigValueForAcceleration", FormatNames.properties(Tags.mapOf(tag9, zzcu.class, tag9)));
        zzcu tag10 = Tags.tag(10);
        isAccelerated = new FieldInfo("isAccelerated", FormatNames.properties(Tags.mapOf(tag10, zzcu.class, tag10)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        zzkl event = (zzkl) value;
        EncoderContext context = (EncoderContext) output;
        // Getters pair with fields out of alphabetical order: field 1 takes zze, field 2 zza,
        // field 3 zzd, field 4 zzb and field 5 zzc. Keep this pairing when reordering.
        context.add(durationMs, event.zze());
        context.add(errorCode, event.zza());
        context.add(isColdCall, event.zzd());
        context.add(autoManageOnBackground, event.zzb());
        context.add(autoManageOnLowMemory, event.zzc());
        // Fields 6 to 10 are added with null regardless of what the event holds.
        context.add(isNnApiEnabled, null);
        context.add(eventsCount, null);
        context.add(otherErrors, null);
        context.add(remoteConfigAcceleration, null);
        context.add(isAccelerated, null);
    }
}
