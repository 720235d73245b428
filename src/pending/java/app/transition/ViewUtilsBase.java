/*
 * Applies view bounds, matrix transforms and transition visibility through ViewTransformHelper,
 * guarding each call against a missing method. Each operation has its own static flag. The first
 * NoSuchMethodError turns that flag off for the rest of the process, so later calls of that
 * operation do nothing.
 */
package app.transition;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import analytics.CoroutinesRoom;

import app.lambda.ViewTransformHelper;

public class ViewUtilsBase extends CoroutinesRoom {

    /**
     * These flags are static and shared by all instances, so one failure disables the operation
     * everywhere.
     */
    public static boolean visibilityApiAvailable = true;
    public static boolean matrixGlobalApiAvailable = true;
    public static boolean matrixLocalApiAvailable = true;
    public static boolean leftTopRightBottomApiAvailable = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (leftTopRightBottomApiAvailable) {
            try {
                ViewTransformHelper.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                // The error is swallowed, and the caller's view is left unchanged.
                leftTopRightBottomApiAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (matrixGlobalApiAvailable) {
            try {
                ViewTransformHelper.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError unused) {
                matrixGlobalApiAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (matrixLocalApiAvailable) {
            try {
                ViewTransformHelper.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError unused) {
                matrixLocalApiAvailable = false;
            }
        }
    }

    @Override
    public void setTransitionVisibility(int i, View view) {
        // API 28 takes the parent class's route rather than going through ViewTransformHelper.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(i, view);
        } else if (visibilityApiAvailable) {
            try {
                ViewTransformHelper.setTransitionVisibility(i, view);
            } catch (NoSuchMethodError unused) {
                visibilityApiAvailable = false;
            }
        }
    }
}
