/*
 * Function1 that passes a callback value to a suspended coroutine, where type decides how obj is
 * read. Type 0 reads it as a non-null path String, type 1 as a Throwable, and any other type as a
 * Boolean. Cases 0 and default resume with the value itself.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function1;

public final class ResumeCallback implements Function1 {
    public final int type;
    public final CancellableContinuation continuation;

    public ResumeCallback(CancellableContinuation continuation, int type) {
        this.type = type;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                String path = (String) obj;
                // A null path throws before the continuation is touched.
                Intrinsics.checkNotNullParameter(path, "path");
                CancellableContinuation pathContinuation = this.continuation;
                // Resumes only while the continuation is active, so a late path is
                // dropped rather than resumed.
                if (pathContinuation.isActive()) {
                    pathContinuation.resumeWith(path);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                CancellableContinuation errorContinuation = this.continuation;
                Unit unit = Unit.INSTANCE;
                // Unlike the other branches, this one resumes without checking isActive() first.
                errorContinuation.resumeWith(unit);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // getClass() throws NullPointerException on a null Boolean, so null never reaches
                // resumeWith.
                bool.getClass();
                CancellableContinuation boolContinuation = this.continuation;
                // As in case 0, a continuation that is already completed or cancelled is left
                // untouched.
                if (boolContinuation.isActive()) {
                    boolContinuation.resumeWith(bool);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
