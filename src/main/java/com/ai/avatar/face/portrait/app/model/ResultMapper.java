package com.ai.avatar.face.portrait.app.model;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/* Library copy import (the Compose composer, for kind 19), not compiled: only the library-copy kind 19 below used it.
import app.state.b_2;
*/

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.NotImplementedError;

/* Library copy import (an int list builder, for kind 24), not compiled: only the library-copy kind 24 below used it.
import in.o10j;
*/

import java.util.Map;

/* Library copy imports (Compose runtime internals, for kind 19), not compiled: only the library-copy kind 19 below used them.
import t0.c2_2;
import t0.g_2;
import t0.x0_2;
*/
import kotlin.jvm.functions.Function1;

// One function object serving several small lambdas, selected by caseId.
public final class ResultMapper implements Function1 {
    /**
     * Picks the branch taken in invoke. Values from 29 upward fall to the default branch.
     */
    public final int caseId;

    public ResultMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case casts o to the type its lambda expects, so pairing a caseId with the wrong
        // argument throws ClassCastException.
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            /* Compiled copies of the DAOs' query lambdas (kinds 0 to 18), not compiled: each *Dao_Impl in this package runs these queries through its own lambda, so no code builds these kinds.
            case 0:
                return FutureBabyCustomPhotoDao_Impl.readAll((SQLiteConnection) o);
            case 1:
                return FutureBabyCustomPhotoDao_Impl.clearAll((SQLiteConnection) o);
            case 2:
                return HomeCacheDao_Impl.readAll((SQLiteConnection) o);
            case 3:
                return HomeCacheDao_Impl.countAll((SQLiteConnection) o);
            case 4:
                return HomeCacheDao_Impl.clearAll((SQLiteConnection) o);
            case 5:
                return RefaceBannerCacheDao_Impl.readAll((SQLiteConnection) o);
            case 6:
                return RefaceBannerCacheDao_Impl.clearAll((SQLiteConnection) o);
            case 7:
                return RefaceBannerCacheDao_Impl.countAll((SQLiteConnection) o);
            case 8:
                return RefaceCacheDao_Impl.readAll((SQLiteConnection) o);
            case 9:
                return RefaceCacheDao_Impl.countAll((SQLiteConnection) o);
            case 10:
                return RefaceCacheDao_Impl.readLatest((SQLiteConnection) o);
            case 11:
                return RestoreCustomPhotoDao_Impl.readAll((SQLiteConnection) o);
            case 12:
                return RestoreCustomPhotoDao_Impl.readPending((SQLiteConnection) o);
            case 13:
                return SecondaryEditSessionDao_Impl.readAll((SQLiteConnection) o);
            case 14:
                return SecondaryEditSessionDao_Impl.clearAll((SQLiteConnection) o);
            case 15:
                return SecondaryEditSessionDao_Impl.clearExpired((SQLiteConnection) o);
            case 16:
                return VideoCustomPhotoDao_Impl.countAll((SQLiteConnection) o);
            case 17:
                return VideoCustomPhotoDao_Impl.readAll((SQLiteConnection) o);
            case 18:
                return VideoCustomPhotoDao_Impl.readRecent((SQLiteConnection) o);
            */
            /* Library copy (Compose's TV check picking a bring-into-view spec through LocalContext, kind 19), not compiled: it calls members Compose keeps internal, and no app code builds this kind.
            case 19:
                {
                    x0_2 composer = (x0_2) o;
                    c2_2 localContext = AndroidCompositionLocals_androidKt.p022;
                    b_2 composerImpl = (b_2) composer;
                    d0.o01z result;
                    // The leanback feature marks TV devices
                    if (!((Context) g_2.m(composerImpl, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        // Non-TV devices get d0.o02z.p033 and leanback devices get d0.o04c.p022.
                        result = d0.o02z.p033;
                    } else {
                        result = d0.o04c.p022;
                    }
                    return result;
                }
            */
            case 20:
                // Ignores o and always returns unit.
                return unit;
            case 21:
                return true;
            case 22:
                // Always throws. The RoomDatabase constructor below fixes caseId to this case.
                throw new NotImplementedError();
            case 23:
                {
                    SQLiteStatement statement = (SQLiteStatement) o;
                    // Returns the result of a single Y() call on the statement.
                    return statement.step();
                }
            /* Library copy (Room's row-id list reader and a map wrapper, kinds 24 and 25), not compiled: it calls members Room and its helpers keep internal, and no app code builds these kinds.
            case 24:
                {
                    SQLiteStatement statement = (SQLiteStatement) o;
                    o10j ids = new o10j();
                    // Calls Y() until it returns false and collects getLong(0) after each true
                    // call. The int cast keeps only the low 32 bits of each value.
                    while (statement.step()) {
                        ids.add((int) statement.getLong(0));
                    }
                    return xn.o01z.p044(ids);
                }
            case 25:
                {
                    Map map = (Map) o;
                    return new f1.o04c(map);
                }
            */
            case 26:
                // Falls through to the final return, so o comes back unchanged.
                break;
            /* Library copy (a class-name key of a library item, kind 27), not compiled: it calls members the library keeps internal, and no app code builds this kind.
            case 27:
                {
                    g9.o04c item = (g9.o04c) o;
                    // Returns the item's simple class name instead of the item. An anonymous class
                    // yields an empty string.
                    o = item.getClass().getSimpleName();
                    break;
                }
            */
            case 28:
                {
                    // Cases 28 and default read a STABILITY field, discard it and return unit.
                    int stability = AIPhotoResultConfirmActivity.STABILITY;
                    return unit;
                }
            default:
                {
                    int stability = AIPhotosGenerateActivity.STABILITY;
                    return unit;
                }
        }
        return o;
    }

    public ResultMapper(RoomDatabase database) {
        // The database argument is ignored, and every invoke on this instance throws o09h.
        caseId = 22;
    }
}
