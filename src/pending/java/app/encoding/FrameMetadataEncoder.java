/*
 * Writes seven values read from a zzhn to an ObjectEncoderContext, each under a FieldDescriptor
 * built once at class load. Each descriptor pairs a name with FormatNames.fromMap applied to a
 * FieldTags property map around its own tag number, 1 through 7, and encode adds the fields in
 * that same numbered order.
 */
package app.encoding;

import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.internal.mlkit_vision_common.zzhn;

import java.io.IOException;
import java.util.HashMap;

import annotations.FormatNames;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import fields.FieldTags;

public final class FrameMetadataEncoder implements ObjectEncoder {
    /**
     * Initialized ahead of the descriptors because static initializers run in textual order.
     */
    public static final FrameMetadataEncoder INSTANCE = new FrameMetadataEncoder();
    /**
     * Each descriptor is final and assigned exactly once in the static block below.
     */
    public static final FieldDescriptor DURATION_MS;
    public static final FieldDescriptor IMAGE_SOURCE;
    public static final FieldDescriptor IMAGE_FORMAT;
    public static final FieldDescriptor IMAGE_BYTE_SIZE;
    public static final FieldDescriptor IMAGE_WIDTH;
    public static final FieldDescriptor IMAGE_HEIGHT;
    public static final FieldDescriptor ROTATION_DEGREES;

    static {
        Class<zzai> durationMsTagType = zzai.class;
        // Each field starts its own tag with newTag rather than chaining through nextTag; the
        // number matches the position at which encode adds the field.
        zzai durationMsTag = FieldTags.newTag(1);
        HashMap durationMsProperties = FieldTags.propertyMap(durationMsTag, durationMsTagType, durationMsTag);
        DURATION_MS = new FieldDescriptor("durationMs", FormatNames.fromMap(durationMsProperties));
        Class<zzai> imageSourceTagType = zzai.class;
        zzai imageSourceTag = FieldTags.newTag(2);
        HashMap imageSourceProperties = FieldTags.propertyMap(imageSourceTag, imageSourceTagType, imageSourceTag);
        IMAGE_SOURCE = new FieldDescriptor("imageSource", FormatNames.fromMap(imageSourceProperties));
        Class<zzai> imageFormatTagType = zzai.class;
        zzai imageFormatTag = FieldTags.newTag(3);
        HashMap imageFormatProperties = FieldTags.propertyMap(imageFormatTag, imageFormatTagType, imageFormatTag);
        IMAGE_FORMAT = new FieldDescriptor("imageFormat", FormatNames.fromMap(imageFormatProperties));
        Class<zzai> imageByteSizeTagType = zzai.class;
        zzai imageByteSizeTag = FieldTags.newTag(4);
        HashMap imageByteSizeProperties = FieldTags.propertyMap(imageByteSizeTag, imageByteSizeTagType, imageByteSizeTag);
        IMAGE_BYTE_SIZE = new FieldDescriptor("imageByteSize", FormatNames.fromMap(imageByteSizeProperties));
        Class<zzai> imageWidthTagType = zzai.class;
        zzai imageWidthTag = FieldTags.newTag(5);
        HashMap imageWidthProperties = FieldTags.propertyMap(imageWidthTag, imageWidthTagType, imageWidthTag);
        IMAGE_WIDTH = new FieldDescriptor("imageWidth", FormatNames.fromMap(imageWidthProperties));
        Class<zzai> imageHeightTagType = zzai.class;
        zzai imageHeightTag = FieldTags.newTag(6);
        HashMap imageHeightProperties = FieldTags.propertyMap(imageHeightTag, imageHeightTagType, imageHeightTag);
        IMAGE_HEIGHT = new FieldDescriptor("imageHeight", FormatNames.fromMap(imageHeightProperties));
        Class<zzai> rotationDegreesTagType = zzai.class;
        zzai rotationDegreesTag = FieldTags.newTag(7);
        HashMap rotationDegreesProperties = FieldTags.propertyMap(rotationDegreesTag, rotationDegreesTagType, rotationDegreesTag);
        ROTATION_DEGREES = new FieldDescriptor("rotationDegrees", FormatNames.fromMap(rotationDegreesProperties));
    }

    /**
     * IOException from context.add passes straight to the caller, and the fields after a failing
     * add are not written.
     */
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of another type fails this cast with ClassCastException before any field is
        // added.
        zzhn metadata = (zzhn) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.add(DURATION_MS, metadata.zzg());
        // The getter letters do not follow tag order: IMAGE_SOURCE (tag 2) reads zzb while
        // IMAGE_FORMAT (tag 3) reads zza, so keep each descriptor with its own getter when
        // editing.
        context.add(IMAGE_SOURCE, metadata.zzb());
        context.add(IMAGE_FORMAT, metadata.zza());
        context.add(IMAGE_BYTE_SIZE, metadata.zzc());
        context.add(IMAGE_WIDTH, metadata.zze());
        // Height (tag 6) reads zzd and width (tag 5) reads zze, another pair whose getter letters
        // run against the tag numbers.
        context.add(IMAGE_HEIGHT, metadata.zzd());
        context.add(ROTATION_DEGREES, metadata.zzf());
    }
}
