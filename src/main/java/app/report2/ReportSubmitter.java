/*
 * Keeps the image types accepted for report attachments and runs the report upload on the IO
 * dispatcher.
 */
package app.report2;

import android.content.Context;

import app.action.ReportSubmitCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;



import home.ApiService;
import home.ApiServices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ReportSubmitter {
    public static final String[] IMAGE_MIME_TYPES;
    public static final Map<String, String> IMAGE_TYPE_EXTENSIONS;

    static {
        // Maps each MIME type to its file extension; Kotlin's mapOf keeps this insertion order.
        IMAGE_TYPE_EXTENSIONS = MapsKt.mapOf(new Pair("image/jpeg", "jpg"), new Pair("image/png", "png"), new Pair("image/gif", "gif"), new Pair("image/bmp", "bmp"), new Pair("image/webp", "webp"));
        // The five keys as an array, passed to the image picker as its allowed MIME types.
        IMAGE_MIME_TYPES = (String[]) ((Collection) ((Map) IMAGE_TYPE_EXTENSIONS).keySet()).toArray(new String[0]);
    }

    public static Object submitReport(Context context, String str, String str2, String str3, String str4, ArrayList arrayList, List list, Continuation suspendTask) {
        ApiService.holder.getClass();
        ApiService apiService = ApiServices.api;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // withContext suspends the caller until the upload finishes on an IO thread and returns
        // its result or the suspended marker. The upload call takes the arguments reordered: str3,
        // str4, the reason list, str2, str, then the attachments.
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> ReportSubmitCoroutineKt.submitReport(str3, str4, arrayList, str2, str, list, context, apiService, (Continuation) continuation), suspendTask);
    }
}
