/*
 * Gathers static wrappers around Android platform calls for locales, date and number formats,
 * storage contexts, job parameters, pointer icons and character streams. Most methods forward one
 * call. applyLanguage turns a "language,region" string into a context that uses that locale, and
 * it can save the string in the default MMKV store. Among these methods, only formatYearMonth and
 * applyLanguage check Build.VERSION.SDK_INT themselves.
 */
package app.span;

import androidx.core.os.LocaleListCompat;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.icu.text.DecimalFormatSymbols;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.UserManager;
import android.text.format.DateUtils;
import android.view.PointerIcon;

import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;


import java.util.stream.IntStream;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.ui.text.platform.AndroidTextPaint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class LocaleUtils {

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static LocaleList getConfigLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    /**
     * Formats the millisecond timestamp j as year plus full month name. On SDK 24 and above it
     * reads the instant in UTC, so an instant just after midnight UTC on the 1st shows the new
     * month even where local time is still in the previous one.
     */
    public static String formatYearMonth(long j) {
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = Locale.getDefault();
            DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Standalone capitalization lets ICU capitalize the month name as it would appear on
            // its own, such as in a heading.
            dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            String format = dateFormat.format(new Date(j));
            return format;
        } else {
            // Below SDK 24 the result comes from DateUtils with flag mask 8228 and a null context,
            // and this path does not set UTC.
            return DateUtils.formatDateTime(null, j, 8228);
        }
    }

    public static DecimalFormatSymbols getDecimalSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }

    /**
     * Returns UTF-16 char units, so a character outside the Basic Multilingual Plane yields two
     * elements here but only one from codePointStream below.
     */
    public static IntStream graphemeStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static Uri[] getTriggeredContentUris(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentUris();
    }

    public static String[] getTriggeredAuthorities(JobParameters jobParameters) {
        return jobParameters.getTriggeredContentAuthorities();
    }

    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    /**
     * The string str must hold language and region separated by a comma. For example, "en,US"
     * gives Locale("en", "US"), and any parts after the second are ignored. Without a comma,
     * values.get(1) throws, the catch below returns the original context, and nothing is saved.
     */
    public static Context applyLanguage(Context context, String str, boolean save) {

        try {
            List<String> values = StringsKt.split(str, new String[]{","}, false, 0);
            String language = values.get(0);
            String region = values.get(1);
            Locale locale = new Locale(language, region);
            Configuration configuration = context.getResources().getConfiguration();
            // The current configuration is copied so that setting the locale does not change the
            // configuration held by the context's resources.
            Configuration config = new Configuration(configuration);

            Context context2;
            // Both branches set the single locale. On SDK 24 and above the configuration also gets
            // a LocaleList with that one locale, replacing any longer list it had.
            if (Build.VERSION.SDK_INT >= 24) {
                config.setLocale(locale);
                LocaleList localeList = new LocaleList(new Locale[]{locale});
                config.setLocales(localeList);
                context2 = context.createConfigurationContext(config);
            } else {
                config.setLocale(locale);
                context2 = context.createConfigurationContext(config);
            }
            // The save happens only after the new context has been built, so a failure above never
            // stores str. The raw string is stored, not the parsed Locale.
            if (save) {
                MMKV.defaultMMKV().encode("key_code_language", str);
            }
            // If context2 were null, this check would throw, and the catch would return the
            // original context.
            Intrinsics.checkNotNull(context2);
            return context2;
        } catch (Exception e) {
            // Any exception in parsing, building the configuration or saving ends here, and the
            // caller gets back the unchanged context.
            return context;
        }
    }

    public static void setLocalesFrom(Configuration configuration, LocaleListCompat localeList) {
        configuration.setLocales((LocaleList) localeList.unwrap());
    }

    public static LocaleList createLocaleList(Locale... localeArr) {
        return new LocaleList(localeArr);
    }

    /**
     * This makes the same call as isDeviceProtectedStorage above and returns the same result for a
     * given context.
     */
    public static boolean isDeviceEncrypted(Context context) {
        return context.isDeviceProtectedStorage();
    }

    /**
     * Maps each Compose locale to its platform Locale, keeping the list order, and sets the result
     * as the paint's text locales. collectionSizeOrDefault only sizes the first list.
     */
    public static void setTextLocalesFrom(AndroidTextPaint textView, androidx.compose.ui.text.intl.LocaleList localeListC) {
        ArrayList localeArray = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeListC, 10));
        List<androidx.compose.ui.text.intl.Locale> localesList = localeListC.getLocaleList();
        for (androidx.compose.ui.text.intl.Locale localeD : localesList) {
            localeArray.add(localeD.getPlatformLocale());
        }
        //copying list to array
        Locale[] localeArray2 = (Locale[]) (localeArray.toArray(new Locale[0]));

        Locale[] copied = (Locale[]) Arrays.copyOf(localeArray2, localeArray2.length);

        LocaleList localeList = new LocaleList(copied);
        textView.setTextLocales(localeList);
    }

    public static IntStream codePointStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    /**
     * Gets the UserManager system service for this context and asks whether the current user is
     * unlocked.
     */
    public static boolean isUserUnlocked2(Context context) {
        return ((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked();
    }

}
