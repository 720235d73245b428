/*
 * Groups another set of callbacks under one int kind: a Tasks continuation that ignores its input,
 * a transformer that writes a restore state token as UTF-8 JSON bytes, and a reflective lookup of
 * a media extractor constructor. It also has JSON readers for a filename-and-contents record (kind
 * 5) or a named record with addresses (any other kind), and colour curve functions that call into
 * ColorCurves. The static helpers only return platform classes or constants, assign one option
 * field, or cast. Each read branch collects fields in locals and constructs the result only after
 * every required field has been seen.
 */
package app.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.util.Base64;
import android.util.JsonReader;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;

import app.color.ColorCurves;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import app.factory.IntentFactory;
import app.json.JsonCodec;
import app.json.JsonObjectParser;
import app.media.ExtractorConstructorSupplier;
import androidx.media3.extractor.Extractor;
import app.results.TaskResult;
import app.serialization.JsonFormat;
import com.google.android.datatransport.Transformer;
import app.util3.CommonUtils;
import com.adsdk.android.ads.AdEventCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;

import app.model.AvatarRequest;
import app.model.MutableState;
import app.model.RestoreResultStateToken;

public final class MultiTypeAdapter implements IntentFactory, SuccessContinuation, ExtractorConstructorSupplier, JsonObjectParser, AdEventCallback, Transformer, DoubleFunction {
    // Selects which behaviour this instance provides.
    public final int kind;

    /**
     * read distinguishes 5 from everything else and invoke distinguishes 25 from everything else;
     * the other callbacks ignore kind.
     */
    public MultiTypeAdapter(int i) {
        this.kind = i;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    public static ColorSpace.Named displayP3ColorSpace() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Plain cast: null passes through, and a non-null object of another type throws
     * ClassCastException.
     */
    public static ContentCaptureSession toContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        return Tasks.forResult(null);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        RestoreResultStateToken restoreResultStateToken = (RestoreResultStateToken) obj;
        JsonFormat.DEFAULT.getClass();
        // Serialises through the shared JsonCodec instance and returns the resulting string's
        // UTF-8 bytes.
        return JsonCodec.INSTANCE.encode(restoreResultStateToken).getBytes(Charset.forName("UTF-8"));
    }

    @Override // app.media.ExtractorConstructorSupplier
    public final Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Resolved by name at runtime, so a missing class surfaces as ClassNotFoundException, a
        // class that is not an Extractor as ClassCastException from asSubclass, and a missing
        // public no-argument constructor as NoSuchMethodException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override // app.json.JsonObjectParser
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 5:
                // Kind 5 expects a string filename and a Base64 string contents; both are required
                // and any other key is skipped.
                jsonReader.beginObject();
                String fileName = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            // Base64.decode throws IllegalArgumentException on malformed input,
                            // which propagates out of read.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        fileName = jsonReader.nextString();
                        if (fileName == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                if (fileName != null && contents != null) {
                    return new AvatarRequest(fileName, contents);
                }
                // Lists each missing field; for example an object with only filename yields "
                // contents".
                StringBuilder sb = new StringBuilder();
                if (fileName == null) {
                    sb.append(" filename");
                }
                if (contents == null) {
                    sb.append(" contents");
                }
                throw new IllegalStateException(CommonUtils.concatBuilder("Missing required properties:", sb));
            default:
                // Any other kind reads name, size, uuid and baseAddress; name and both numbers are
                // required, while uuid is optional and may stay null in the result.
                jsonReader.beginObject();
                String name = null;
                String uuid = null;
                long baseAddress = 0;
                long size = 0;
                // Bit 1: baseAddress seen, bit 2: size seen.
                byte setFlags = 0;
                while (jsonReader.hasNext()) {
                    String fieldName = jsonReader.nextName();
                    fieldName.getClass();
                    char c = 65535;
                    switch (fieldName) {
                        case "name":
                            c = 0;
                            break;
                        case "size":
                            c = 1;
                            break;
                        case "uuid":
                            c = 2;
                            break;
                        case "baseAddress":
                            c = 3;
                            break;
                    }
                    switch (c) {
                        case 0:
                            name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case 1:
                            size = jsonReader.nextLong();
                            setFlags = (byte) (setFlags | 2);
                            break;
                        case 2:
                            // uuid arrives Base64 encoded and is decoded to bytes, then to text
                            // using the token's charset.
                            uuid = new String(Base64.decode(jsonReader.nextString(), 2), RestoreResultStateToken.CHARSET);
                            break;
                        case 3:
                            baseAddress = jsonReader.nextLong();
                            setFlags = (byte) (setFlags | 1);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // setFlags == 3 means both bits are set. Example: {"name":"x","size":4} leaves
                // setFlags at 2, so the exception lists " baseAddress".
                if (setFlags == 3 && name != null) {
                    return new MutableState(name, uuid, baseAddress, size);
                }
                StringBuilder missing = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    missing.append(" baseAddress");
                }
                if ((setFlags & 2) == 0) {
                    missing.append(" size");
                }
                if (name == null) {
                    missing.append(" name");
                }
                throw new IllegalStateException(CommonUtils.concatBuilder("Missing required properties:", missing));
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 25: {
                float[] table = ColorCurves.TABLE;
                // Kind 25 is the decode counterpart of AppHooks kind 25, using the same primary
                // curve.
                return ColorCurves.decode(ColorCurves.PRIMARY_CURVE, d);
            }
            default: {
                float[] table = ColorCurves.TABLE;
                // Every other kind uses the secondary curve with its own decode routine.
                return ColorCurves.decodeSecondary(ColorCurves.SECONDARY_CURVE, d);
            }
        }
    }
}
