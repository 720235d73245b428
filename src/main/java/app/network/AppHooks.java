/*
 * Bundles several unrelated callbacks behind one class, and the int kind picks the behaviour for
 * the two methods that read it. The callbacks are a Tasks continuation that discards its input, a
 * transport transformer that serialises a messaging event record to bytes, and an Adjust deferred
 * deep link handler that records a subscribe wakeup type. The JSON reader builds a rollout record
 * for kind 5 and defers to JsonCodec otherwise, and a colour transfer function is chosen by kind
 * 24 or 25. The static helpers only cast or return platform constants, and instances hold no state
 * besides kind.
 */
package app.network;

import android.app.ApplicationExitInfo;
import android.graphics.BlendMode;
import android.graphics.ColorSpace;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import app.color.ColorCurves;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import app.json.JsonCodec;
import app.json.JsonObjectParser;
import app.results.TaskResult;
import com.google.android.datatransport.Transformer;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.ai.avatar.face.portrait.app.BaseApplication;
import com.ai.avatar.face.portrait.app.constants.AdjustDDLType;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.util3.CommonUtils;
import kotlin.collections.MapsKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

import app.model.FeedbackRepository;
import app.model.RolloutBuilder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class AppHooks implements hook.SdkHooks, Transformer, SuccessContinuation, JsonObjectParser, OnDeferredDeeplinkResponseListener, DoubleFunction {
    // Selects which behaviour this instance provides.
    public final int kind;

    /**
     * Only 5 (in read) and 24 or 25 (in invoke) change behaviour; any other value takes the
     * default branch of each switch, and then, apply and launchReceivedDeeplink ignore kind
     * entirely.
     */
    public AppHooks(int i) {
        this.kind = i;
    }

    /**
     * Plain cast, as in the other casting helpers here: a null argument comes back as null, and a
     * non-null object of another type throws ClassCastException.
     */
    public static AutofillManager toAutofillManager(Object obj) {
        return (AutofillManager) obj;
    }

    public static AutofillValue toAutofillValue(Object obj) {
        return (AutofillValue) obj;
    }

    public static ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    public static BlendMode srcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    public static ApplicationExitInfo toApplicationExitInfo(Object obj) {
        return (ApplicationExitInfo) obj;
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        return Tasks.forResult(null);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        MessagingClientEventExtension eventRecord = (MessagingClientEventExtension) obj;
        // Throws NullPointerException on a null record before any stream is created.
        eventRecord.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // An IOException is swallowed, so the caller receives whatever bytes were written before
        // the failure, possibly an empty array, instead of an exception.
        try {
            ProtoEncoderDoNotUse.encode(eventRecord, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override // com.adjust.sdk.OnDeferredDeeplinkResponseListener
    public final boolean launchReceivedDeeplink(Uri uri) {
        BaseApplication baseApplication = BaseApplication.instance;
        // The && short-circuits on a null uri or a non-matching scheme, so uri.getHost() only runs
        // on a non-null uri; scheme and host are compared with equals, so case must match exactly.
        if (Intrinsics.areEqual(uri != null ? uri.getScheme() : null, "smartai.apg") && Intrinsics.areEqual(uri.getHost(), "subscribe")) {
            String queryParameter = uri.getQueryParameter("type");
            AdjustDDLType.Companion companion = AdjustDDLType.Companion;
            // When fromValue returns null for an absent or unrecognised type value, nothing is
            // stored, reported or flagged.
            AdjustDDLType fromValue = companion.fromValue(queryParameter);
            if (fromValue != null) {
                companion.setCurrent(fromValue);
                // The wakeup event is reported only once.
                if (!companion.getHasLoggedWakeup()) {
                    // The flag is set before the two reporting calls, so a later matching link,
                    // even with a different type, is not reported again while the flag stays true.
                    companion.setHasLoggedWakeup(true);
                    String wakeupType = fromValue.getWakeupType();
                    // The same single "type" entry is built once as a Bundle and once as a map,
                    // and each is handed with the "ddl_wakeup" name to one of the two calls below.
                    Bundle bundle = BundleKt.bundleOf(new Pair("type", wakeupType));
                    LinkedHashMap map = MapsKt.linkedMapOf(new Pair("type", wakeupType));
                    android.support.v4.media.session.o02z.t(bundle, "ddl_wakeup");
                    android.support.v4.media.session.o02z.r("ddl_wakeup", map);
                }
                // Set for every recognised type, including links that arrive after the wakeup has
                // already been reported.
                companion.setShouldShowWelcome(true);
            }
        }
        // Returns false on every path, including the matching one; a link's only effect is the
        // state changes above.
        return false;
    }

    @Override // app.json.JsonObjectParser
    public final Object read(JsonReader jsonReader) throws IOException {
        // Kind 5 parses one rollout object field by field; any other kind hands the reader to
        // JsonCodec.parse unchanged.
        switch (this.kind) {
            case 5:
                RolloutBuilder rolloutBuilder = new RolloutBuilder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    nextName.getClass();
                    // 65535 marks an unknown key, which reaches the default branch and is skipped,
                    // so extra fields do not break parsing; a repeated key overwrites the earlier
                    // value.
                    char c = 65535;
                    switch (nextName) {
                        case "parameterKey":
                            c = 0;
                            break;
                        case "templateVersion":
                            c = 1;
                            break;
                        case "rolloutVariant":
                            c = 2;
                            break;
                        case "parameterValue":
                            c = 3;
                            break;
                    }
                    switch (c) {
                        case 0:
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            rolloutBuilder.parameterKey = parameterKey;
                            break;
                        case 1:
                            rolloutBuilder.templateVersion = jsonReader.nextLong();
                            // Bit 1 records that templateVersion was present, because a long field
                            // cannot be left null to show absence.
                            rolloutBuilder.setFlags |= 1;
                            break;
                        case 2:
                            // rolloutVariant must be a nested object; its unknown keys are
                            // skipped, and both rolloutId and variantId must be present in it or
                            // parsing fails.
                            jsonReader.beginObject();
                            String variantId = null;
                            String rolloutId = null;
                            while (jsonReader.hasNext()) {
                                String innerName = jsonReader.nextName();
                                innerName.getClass();
                                if (!innerName.equals("variantId")) {
                                    if (!innerName.equals("rolloutId")) {
                                        jsonReader.skipValue();
                                    } else {
                                        rolloutId = jsonReader.nextString();
                                        if (rolloutId == null) {
                                            throw new NullPointerException("Null rolloutId");
                                        }
                                    }
                                } else {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            if (rolloutId != null && variantId != null) {
                                rolloutBuilder.variant = new FeedbackRepository(rolloutId, variantId);
                                break;
                            } else {
                                // Names each missing id after the prefix; for example
                                // {"variantId":"a"} produces the list " rolloutId".
                                StringBuilder sb = new StringBuilder();
                                if (rolloutId == null) {
                                    sb.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    sb.append(" variantId");
                                }
                                throw new IllegalStateException(CommonUtils.concatBuilder("Missing required properties:", sb));
                            }
                        case 3:
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            rolloutBuilder.parameterValue = parameterValue;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                // Closes the outer object before build(), leaving the reader positioned just after
                // it for the caller.
                jsonReader.endObject();
                return rolloutBuilder.build();
            default:
                return JsonCodec.parse(jsonReader);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.kind) {
            case 24: {
                // Piecewise gamma encoding applied to the magnitude, then re-signed.
                double magnitude = d < 0.0d ? -d : d;
                double divisor;
                // Threshold case: below 0.0031308049535603718 the magnitude is only divided by
                // 0.07739938080495357, otherwise it is raised to 0.4166666666666667, shifted and
                // divided. Example: d = -0.5 gives 0.5^0.41667 ≈ 0.74915, minus 0.05213 = 0.69702,
                // divided by 0.94787 ≈ 0.73536, returned as -0.73536; d = 0.001 gives 0.001 /
                // 0.0773994 ≈ 0.01292.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(magnitude / divisor, d);
            }
            case 25: {
                float[] table = ColorCurves.TABLE;
                // Kind 25 uses ColorCurves.encode on the primary curve; MultiTypeAdapter kind 25
                // calls ColorCurves.decode on that same curve.
                return ColorCurves.encode(ColorCurves.PRIMARY_CURVE, d);
            }
            default:
                // Any other kind is the identity function.
                return d;
        }
    }
}
