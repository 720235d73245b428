package com.ai.avatar.face.portrait.app.model;

import android.support.v4.media.session.o02z;

import app.common.a0_2;
import app.common.o05v;
import app.common.o09h;
import app.common.q_2;
import app.common.y_2;

import g1.j_2;
import g1.o08g;

import kotlin.Unit;

import i0.i_2;

import j0.s_2;

import app.install.f_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import k9.o06f;

import data.sqlite.SQLiteConnection;
import data.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.Data;

/**
 * Function1 that carries one int argument into a call chosen by kind. All branches run inside one
 * try, so any throwable leaves through sneakyThrow unchanged.
 */
public final class CallDispatcher implements Function1 {
    public final int kind;
    public final int argument;

    /**
     * The argument comes first and the kind second. For example, new CallDispatcher(5, 7) deletes
     * id 5 from video_custom_photo through case 7.
     */
    public CallDispatcher(int i, int i2) {
        this.kind = i2;
        this.argument = i;
    }

    /**
     * owner is not stored; this constructor only fixes kind at 9.
     */
    public CallDispatcher(i_2 owner, int argument) {
        this.kind = 9;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            // Kinds 0 to 7 pass argument as a row id. The number-to-call mapping is shared with
            // the construction sites, so cases must not be renumbered.
            switch (this.kind) {
                case 0:
                    return AIPhotosCustomPhotoDao_Impl.deleteCustomPhotoBeanById(this.argument, (SQLiteConnection) p0);
                case 1:
                    return AiHugCustomPhotoDao_Impl.deleteCustomPhotoBeanById(this.argument, (SQLiteConnection) p0);
                case 2:
                    return AiHugCustomPhotoDao_Impl.queryCustomPhotoBeanById(this.argument, (SQLiteConnection) p0);
                case 3:
                    return CustomPhotoDao_Impl.deleteCustomPhotoBeanByIdStatement(this.argument, (SQLiteConnection) p0);
                case 4:
                    return EnhanceCustomPhotoDao_Impl.deleteCustomPhotoBeanThroughIdQuery(this.argument, (SQLiteConnection) p0);
                case 5:
                    return FutureBabyCustomPhotoDao_Impl.executeDeleteById(this.argument, (SQLiteConnection) p0);
                case 6:
                    return RestoreCustomPhotoDao_Impl.deleteCustomPhotoBeanById(this.argument, (SQLiteConnection) p0);
                case 7:
                    return VideoCustomPhotoDao_Impl.runDeleteCustomPhotoBeanThroughId(this.argument, (SQLiteConnection) p0);
                case 8:
                    ((Integer) p0).intValue();
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.argument + ".");
                case 9:
                    s_2 receiver = (s_2) p0;
                    o08g currentSnapshot = j_2.p055();
                    // With no current snapshot the observer is null as well, and both nulls are
                    // passed on to j_2.b.
                    Function1 readObserver = currentSnapshot != null ? currentSnapshot.p055() : null;
                    j_2.b(currentSnapshot, j_2.p088(currentSnapshot), readObserver);
                    // This only dereferences receiver, so a null p0 fails here with
                    // NullPointerException.
                    receiver.getClass();
                    return Unit.INSTANCE;
                // Reached for every kind outside 0 to 9, negatives included.
                default:
                    SQLiteConnection _connection = (SQLiteConnection) p0;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // LIMIT is argument minus the number of rows matching the subquery, clamped at
                    // 0. With argument 20 and 15 such rows, up to 5 rows come back; with 25 such
                    // rows, none do. Returned rows have state 0 and schedule_requested_at -1,
                    // earliest last_enqueue_time first.
                    SQLiteStatement statementPrepareStatement = _connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        // The single placeholder sits inside the subquery and must be bound before
                        // the first step.
                        statementPrepareStatement.bindLong(1, this.argument);
                        // Column indices are fetched once, before stepping, and reused for every
                        // row.
                        int iV = q01b.o01z.v(statementPrepareStatement, "id");
                        int iV2 = q01b.o01z.v(statementPrepareStatement, "state");
                        int iV3 = q01b.o01z.v(statementPrepareStatement, "worker_class_name");
                        int iV4 = q01b.o01z.v(statementPrepareStatement, "input_merger_class_name");
                        int iV5 = q01b.o01z.v(statementPrepareStatement, "input");
                        int iV6 = q01b.o01z.v(statementPrepareStatement, "output");
                        int iV7 = q01b.o01z.v(statementPrepareStatement, "initial_delay");
                        int iV8 = q01b.o01z.v(statementPrepareStatement, "interval_duration");
                        int iV9 = q01b.o01z.v(statementPrepareStatement, "flex_duration");
                        int iV10 = q01b.o01z.v(statementPrepareStatement, "run_attempt_count");
                        int iV11 = q01b.o01z.v(statementPrepareStatement, "backoff_policy");
                        int iV12 = q01b.o01z.v(statementPrepareStatement, "backoff_delay_duration");
                        int iV13 = q01b.o01z.v(statementPrepareStatement, "last_enqueue_time");
                        int iV14 = q01b.o01z.v(statementPrepareStatement, "minimum_retention_duration");
                        int iV15 = q01b.o01z.v(statementPrepareStatement, "schedule_requested_at");
                        int iV16 = q01b.o01z.v(statementPrepareStatement, "run_in_foreground");
                        int iV17 = q01b.o01z.v(statementPrepareStatement, "out_of_quota_policy");
                        int iV18 = q01b.o01z.v(statementPrepareStatement, "period_count");
                        int iV19 = q01b.o01z.v(statementPrepareStatement, "generation");
                        int iV20 = q01b.o01z.v(statementPrepareStatement, "next_schedule_time_override");
                        int iV21 = q01b.o01z.v(statementPrepareStatement, "next_schedule_time_override_generation");
                        int iV22 = q01b.o01z.v(statementPrepareStatement, "stop_reason");
                        int iV23 = q01b.o01z.v(statementPrepareStatement, "trace_tag");
                        int iV24 = q01b.o01z.v(statementPrepareStatement, "backoff_on_system_interruptions");
                        int iV25 = q01b.o01z.v(statementPrepareStatement, "required_network_type");
                        int iV26 = q01b.o01z.v(statementPrepareStatement, "required_network_request");
                        int iV27 = q01b.o01z.v(statementPrepareStatement, "requires_charging");
                        int iV28 = q01b.o01z.v(statementPrepareStatement, "requires_device_idle");
                        int iV29 = q01b.o01z.v(statementPrepareStatement, "requires_battery_not_low");
                        int iV30 = q01b.o01z.v(statementPrepareStatement, "requires_storage_not_low");
                        int iV31 = q01b.o01z.v(statementPrepareStatement, "trigger_content_update_delay");
                        int iV32 = q01b.o01z.v(statementPrepareStatement, "trigger_max_content_delay");
                        int iV33 = q01b.o01z.v(statementPrepareStatement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        while (statementPrepareStatement.step()) {
                            String string = statementPrepareStatement.getText(iV);
                            a0_2 workState = WorkTypeConverters.intToState((int) statementPrepareStatement.getLong(iV2));
                            String string2 = statementPrepareStatement.getText(iV3);
                            String string3 = statementPrepareStatement.getText(iV4);
                            byte[] inputBlob = statementPrepareStatement.getBlob(iV5);
                            o09h emptyData = o09h.p022;
                            o09h input = Data.fromByteArray(inputBlob);
                            o09h output = Data.fromByteArray(statementPrepareStatement.getBlob(iV6));
                            long j = statementPrepareStatement.getLong(iV7);
                            long j2 = statementPrepareStatement.getLong(iV8);
                            long j3 = statementPrepareStatement.getLong(iV9);
                            int i = (int) statementPrepareStatement.getLong(iV10);
                            b9.o01z backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statementPrepareStatement.getLong(iV11));
                            long j4 = statementPrepareStatement.getLong(iV12);
                            long j5 = statementPrepareStatement.getLong(iV13);
                            long j6 = statementPrepareStatement.getLong(iV14);
                            long j7 = statementPrepareStatement.getLong(iV15);
                            // Flag columns become booleans: any nonzero value reads as true.
                            boolean z = ((int) statementPrepareStatement.getLong(iV16)) != 0;
                            y_2 outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statementPrepareStatement.getLong(iV17));
                            int i2 = (int) statementPrepareStatement.getLong(iV18);
                            int i3 = (int) statementPrepareStatement.getLong(iV19);
                            long j8 = statementPrepareStatement.getLong(iV20);
                            int i4 = (int) statementPrepareStatement.getLong(iV21);
                            int i5 = (int) statementPrepareStatement.getLong(iV22);
                            String string4 = statementPrepareStatement.isNull(iV23) ? null : statementPrepareStatement.getText(iV23);
                            // backoff_on_system_interruptions is nullable, so NULL stays a null
                            // Boolean instead of becoming false.
                            Integer numValueOf = statementPrepareStatement.isNull(iV24) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(iV24));
                            Boolean boolValueOf = numValueOf != null ? Boolean.valueOf(numValueOf.intValue() != 0) : null;
                            q_2 networkType = WorkTypeConverters.intToNetworkType((int) statementPrepareStatement.getLong(iV25));
                            o06f networkRequest = o02z.G(statementPrepareStatement.getBlob(iV26));
                            boolean z2 = ((int) statementPrepareStatement.getLong(iV27)) != 0;
                            boolean z3 = ((int) statementPrepareStatement.getLong(iV28)) != 0;
                            boolean z4 = ((int) statementPrepareStatement.getLong(iV29)) != 0;
                            boolean z5 = ((int) statementPrepareStatement.getLong(iV30)) != 0;
                            long j9 = statementPrepareStatement.getLong(iV31);
                            long j10 = statementPrepareStatement.getLong(iV32);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statementPrepareStatement.getBlob(iV33));
                            // The columns from required_network_type through content_uri_triggers
                            // are gathered into one constraints object before the row object is
                            // built.
                            o05v constraints = new o05v(networkRequest, networkType, z2, z3, z4, z5, j9, j10, contentUriTriggers);
                            // Argument order must match the f_2 constructor. Several neighbouring
                            // parameters share type long or int, so a swap would still compile.
                            arrayList.add(new f_2(string, workState, string2, string3, input, output, j, j2, j3, constraints, i, backoffPolicy, j4, j5, j6, j7, z, outOfQuotaPolicy, i2, i3, j8, i4, i5, string4, boolValueOf));
                        }
                        // An empty result yields an empty list, never null.
                        return arrayList;
                    } finally {
                        statementPrepareStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
