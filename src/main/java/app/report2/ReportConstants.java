/*
 * Holds the email check and reason texts used by the report form, plus the entry point that opens
 * the report screen with its two extras.
 */
package app.report2;

import android.app.Activity;
import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;

import kotlin.text.Regex;

import kotlin.Pair;


import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public abstract class ReportConstants {
    public static final Regex EMAIL_PATTERN;
    public static final LinkedHashMap<Integer, String> REASON_MESSAGES;

    static {
        EMAIL_PATTERN = new Regex("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$");
        // Report reason string resource id -> text sent with the report
        Pair[] reasons = {new Pair(Integer.valueOf(R.string.result_report_sexual_content), "Sexual content or profanity"), new Pair(Integer.valueOf(R.string.result_report_violence), "Violence"), new Pair(Integer.valueOf(R.string.result_report_racism), "Racism"), new Pair(Integer.valueOf(R.string.result_report_other), "Other")};
        // Sized for the four reasons; a LinkedHashMap keeps them in the order listed.
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(4));
        MapsKt.putAll(map, reasons);
        REASON_MESSAGES = map;
    }

    public static final void startResultReport(Activity activity, String functionName, String requestId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(functionName, "functionName");
        // Does nothing when the caller is finishing or destroyed. requestId is not checked and may
        // be null, which the report screen reads back as an empty string.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.startActivity(new Intent(activity, ResultReportActivity.class)
                    .putExtra("report.function", functionName).putExtra("report.requestId", requestId));
        }
    }
}
