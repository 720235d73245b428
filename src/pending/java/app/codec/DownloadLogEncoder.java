/*
 * Turns a zznc value into seven named entries on an encoding.EncoderContext. The static
 * initializer runs once when the class loads and builds one encoding.FieldKey per entry. Each key
 * pairs a field name with an unmodifiable property map around a zzbc tag numbered 1 to 7. encode
 * casts its two arguments and adds the keys in tag order, each with a value read from the input,
 * so every call reuses the same prebuilt keys.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznc;

import java.io.IOException;
import java.util.HashMap;

public final class DownloadLogEncoder implements encoding.ValueEncoder {
    public static final DownloadLogEncoder INSTANCE = new DownloadLogEncoder();
    /**
     * Each key below is final and gets its value exactly once in the static block, in the same
     * order as it is declared here.
     */
    public static final encoding.FieldKey optionsField;
    public static final encoding.FieldKey roughDownloadDurationField;
    public static final encoding.FieldKey errorCodeField;
    public static final encoding.FieldKey exactDownloadDurationField;
    public static final encoding.FieldKey downloadStatusField;
    public static final encoding.FieldKey downloadFailureStatusField;
    public static final encoding.FieldKey mddDownloadErrorCodesField;

    static {
        zzbc create;
        HashMap properties;

        // Each group of three lines does the same work: make a tag carrying the field's number,
        // wrap it in a property map together with zzbc.class, then freeze that map into the key;
        // errorCodeField, for example, ends up holding tag 3.
        create = proto.TagSupport.newTag(1);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        optionsField = new encoding.FieldKey("options", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(2);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        roughDownloadDurationField = new encoding.FieldKey("roughDownloadDurationMs", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(3);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        errorCodeField = new encoding.FieldKey("errorCode", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(4);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        exactDownloadDurationField = new encoding.FieldKey("exactDownloadDurationMs", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(5);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        downloadStatusField = new encoding.FieldKey("downloadStatus", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(6);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        downloadFailureStatusField = new encoding.FieldKey("downloadFailureStatus", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(7);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        mddDownloadErrorCodesField = new encoding.FieldKey("mddDownloadErrorCodes", util.PropertyMaps.unmodifiable(properties));
    }

    @Override
    public void encode(Object input, Object output) throws IOException {
        // Both casts throw ClassCastException for arguments of any other type, so this encoder
        // only works with zznc inputs and an EncoderContext output.
        zznc value = (zznc) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        // Getters are matched to keys by hand, not by tag number: zzc feeds tag 1, zzf tag 2, zza
        // tag 3, zze tag 4, zzb tag 5 and zzd tag 6, so reordering either side would file values
        // under the wrong field.
        context.add(optionsField, value.zzc());
        context.add(roughDownloadDurationField, value.zzf());
        context.add(errorCodeField, value.zza());
        context.add(exactDownloadDurationField, value.zze());
        context.add(downloadStatusField, value.zzb());
        context.add(downloadFailureStatusField, value.zzd());
        context.add(mddDownloadErrorCodesField, null);
    }
}
