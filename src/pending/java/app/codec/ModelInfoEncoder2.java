/*
 * Turns a zznh value into nine named entries on an encoding.EncoderContext. The static initializer
 * builds one encoding.FieldKey per entry when the class loads. Each key pairs a field name with an
 * unmodifiable property map around a zzbc tag numbered 1 to 9. encode casts its two arguments and
 * adds all nine keys in tag order, reusing the same keys on every call.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zznh;

import java.io.IOException;
import java.util.HashMap;

public final class ModelInfoEncoder2 implements encoding.ValueEncoder {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();
    /**
     * These keys are final and each gets its value once in the static block; their declaration
     * order matches tags 1 to 9.
     */
    public static final encoding.FieldKey nameField;
    public static final encoding.FieldKey versionField;
    public static final encoding.FieldKey sourceField;
    public static final encoding.FieldKey uriField;
    public static final encoding.FieldKey hashField;
    public static final encoding.FieldKey modelTypeField;
    public static final encoding.FieldKey sizeField;
    public static final encoding.FieldKey hasLabelMapField;
    public static final encoding.FieldKey isManifestModelField;

    static {
        zzbc create;
        HashMap properties;

        // The same three steps repeat for every key: create the tag for the field number, wrap it
        // in a property map keyed by zzbc.class, and freeze the map. nameField gets tag 1,
        // hashField tag 5 and isManifestModelField tag 9.
        create = proto.TagSupport.newTag(1);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        nameField = new encoding.FieldKey("name", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(2);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        versionField = new encoding.FieldKey("version", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(3);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        sourceField = new encoding.FieldKey("source", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(4);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        uriField = new encoding.FieldKey("uri", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(5);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        hashField = new encoding.FieldKey("hash", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(6);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        modelTypeField = new encoding.FieldKey("modelType", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(7);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        sizeField = new encoding.FieldKey("size", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(8);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        hasLabelMapField = new encoding.FieldKey("hasLabelMap", util.PropertyMaps.unmodifiable(properties));

        create = proto.TagSupport.newTag(9);
        properties = proto.TagSupport.propertiesOf(create, zzbc.class, create);
        isManifestModelField = new encoding.FieldKey("isManifestModel", util.PropertyMaps.unmodifiable(properties));
    }

    @Override
    public void encode(Object input, Object output) throws IOException {
        // Both casts throw ClassCastException when the arguments are of other types, so callers
        // must pass a zznh and an EncoderContext.
        zznh value = (zznh) input;
        encoding.EncoderContext context = (encoding.EncoderContext) output;
        // Getters are mapped to keys by hand rather than by any ordering: zzd fills name, zzb
        // fills source, zzc fills hash and zza fills modelType.
        context.add(nameField, value.zzd());
        context.add(versionField, null);
        context.add(sourceField, value.zzb());
        context.add(uriField, null);
        context.add(hashField, value.zzc());
        context.add(modelTypeField, value.zza());
        context.add(sizeField, null);
        context.add(hasLabelMapField, null);
        context.add(isManifestModelField, null);
    }
}
