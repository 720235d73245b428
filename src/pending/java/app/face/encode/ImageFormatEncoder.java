/*
 * Encodes a zzkh image-info value as four named fields. The static block builds a FieldDescriptor
 * for each of imageFormat, originalImageSize, compressedImageSize and isOdmlImage from ProtoSchema
 * numbers 1 to 4, and encode adds them to the context in that order. Only the first two carry data
 * from the value; the last two are always added as null.
 */
package app.face.encode;

import com.google.android.gms.internal.mlkit_vision_face.zzcu;
import com.google.android.gms.internal.mlkit_vision_face.zzkh;
import util.FormatNames;
import schema.ProtoSchema;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ImageFormatEncoder implements ObjectEncoder {
    public static final ImageFormatEncoder INSTANCE = new ImageFormatEncoder();
    /**
     * These four descriptors are set once during class initialization and reused by every encode
     * call.
     */
    public static final FieldDescriptor imageFormatDescriptor;
    public static final FieldDescriptor originalImageSizeDescriptor;
    public static final FieldDescriptor compressedImageSizeDescriptor;
    public static final FieldDescriptor isOdmlImageDescriptor;

    static {
        Class<zzcu> type = zzcu.class;
        zzcu imageFormat = ProtoSchema.tag(1);
        HashMap imageFormats = ProtoSchema.mapOf(imageFormat, type, imageFormat);
        // Every block repeats tag(n), mapOf with the zzcu class, then toProperties, differing only
        // in n and the field name.
        imageFormatDescriptor = new FieldDescriptor("imageFormat", FormatNames.toProperties(imageFormats));
        
        Class<zzcu> type2 = zzcu.class;
        zzcu originalImage = ProtoSchema.tag(2);
        HashMap originalImages = ProtoSchema.mapOf(originalImage, type2, originalImage);
        originalImageSizeDescriptor = new FieldDescriptor("originalImageSize", FormatNames.toProperties(originalImages));
        
        Class<zzcu> type3 = zzcu.class;
        zzcu compressedImage = ProtoSchema.tag(3);
        HashMap compressedImages = ProtoSchema.mapOf(compressedImage, type3, compressedImage);
        compressedImageSizeDescriptor = new FieldDescriptor("compressedImageSize", FormatNames.toProperties(compressedImages));
        
        Class<zzcu> type4 = zzcu.class;
        zzcu img = ProtoSchema.tag(4);
        HashMap imgs = ProtoSchema.mapOf(img, type4, img);
        isOdmlImageDescriptor = new FieldDescriptor("isOdmlImage", FormatNames.toProperties(imgs));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        zzkh imageInfo = (zzkh)value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)target;
        // zza() supplies imageFormat and zzb() supplies originalImageSize, both read from the same
        // zzkh.
        objectEncoderContext.add(imageFormatDescriptor, imageInfo.zza());
        objectEncoderContext.add(originalImageSizeDescriptor, imageInfo.zzb());
        objectEncoderContext.add(compressedImageSizeDescriptor, null);
        objectEncoderContext.add(isOdmlImageDescriptor, null);
    }
}
