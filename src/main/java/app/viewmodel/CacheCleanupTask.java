/*
 * Runs one of four short jobs for the main screen as a coroutine lambda, chosen by kind. Kinds 0
 * and 2 each walk a SessionCache map from file path to flag, delete files whose flag is false and
 * drop those entries. Kind 1 deletes every file named in SessionCache.orderedKeys but leaves the
 * list as it is, and any other kind opens a promotion screen from the activity. File deletion in
 * all three cache jobs only touches paths that contain the app's package name. An exception in a
 * cache job is printed and ends that job early, still returning Unit.
 */
package app.viewmodel;

import android.content.Context;

import com.ai.avatar.face.portrait.app.ui.activity.MainActivity;
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity;
import com.ai.avatar.face.portrait.app.utils.SessionCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.promo.PromotionLauncher;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class CacheCleanupTask extends SuspendLambda implements BinaryFunction {
    /**
     * 0, 1 and 2 select the cache jobs; every other value selects the promotion launch.
     */
    public final int kind;
    public final MainActivity activity;

    public CacheCleanupTask(MainActivity mainActivity, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each copy keeps the activity and kind, except that any kind above 2 becomes 3, which
        // invokeSuspend handles the same as any other value above 2.
        switch (this.kind) {
            case 0:
                return new CacheCleanupTask(this.activity, continuation2, 0);
            case 1:
                return new CacheCleanupTask(this.activity, continuation2, 1);
            case 2:
                return new CacheCleanupTask(this.activity, continuation2, 2);
            default:
                return new CacheCleanupTask(this.activity, continuation2, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CacheCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CacheCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CacheCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheCleanupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The activity doubles as the Context whose package name decides which paths may be
        // deleted.
        Context context = this.activity;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // Walking entrySet through an explicit Iterator lets it.remove drop the
                    // current entry without this loop tripping a ConcurrentModificationException.
                    Iterator it = SessionCache.entriesByKey.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        String str = (String) entry.getKey();
                        // Entries flagged true are left alone. A null flag throws on unboxing and
                        // ends the walk in the catch below.
                        if (!((Boolean) entry.getValue()).booleanValue()) {
                            File file = new File(str);
                            String packageName = context.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                            // The file is deleted only when the path contains packageName
                            // and the file exists. The result of delete is ignored.
                            if (StringsKt.contains(str, packageName, false) && file.exists()) {
                                file.delete();
                            }
                            // Runs whether or not a file was deleted, so every false entry leaves
                            // the map after one pass, even when its path lies outside the package
                            // or the file is already gone.
                            it.remove();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // The list is only read here, so its paths stay listed after their files are
                    // deleted.
                    ArrayList keys = SessionCache.orderedKeys;
                    int size = keys.size();
                    int index = 0;
                    // size is read once before the loop; an empty list does nothing.
                    while (index < size) {
                        String str2 = (String) keys.get(index);
                        index++;
                        File file2 = new File(str2);
                        String packageName2 = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
                        if (StringsKt.contains(str2, packageName2, false) && file2.exists()) {
                            file2.delete();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    // Same walk as kind 0, applied to SessionCache.secondaryEntries instead of
                    // entriesByKey.
                    Iterator it3 = SessionCache.secondaryEntries.entrySet().iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it3.next();
                        String str3 = (String) entry2.getKey();
                        if (!((Boolean) entry2.getValue()).booleanValue()) {
                            File file3 = new File(str3);
                            String packageName3 = context.getPackageName();
                            Intrinsics.checkNotNullExpressionValue(packageName3, "getPackageName(...)");
                            if (StringsKt.contains(str3, packageName3, false) && file3.exists()) {
                                file3.delete();
                            }
                            it3.remove();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Opens the promotion flow from the activity, passing a fixed string as the second
                // argument.
                PromotionLauncher.launch(this.activity, "Yearly50perlimit");
                return unit;
        }
    }
}
