/*
 * Drawable constant state with two behaviours chosen by kind. Kind 0 holds a GIF frame source,
 * builds GifDrawable instances from this state and reports no changing configurations. Other kinds
 * wrap another ConstantState and build a VectorDrawableWrapper around a fresh drawable from it,
 * passing configuration queries through, and theme queries as well for kind 1.
 */
package glide.gif;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.vector.VectorDrawableWrapper;

public final class DrawableStateWrapper extends Drawable.ConstantState {
    public final int kind;
    public final Object delegate;

    public DrawableStateWrapper(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public boolean canApplyTheme() {
        // Only kind 1 asks the delegate; kind 0 and any other kind use the base answer.
        switch (this.kind) {
            case 1:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                // The GifDrawable is given this wrapper itself; resources play no part for kind 0,
                // so both newDrawable overloads build it the same way.
                return new GifDrawable(this);
            default:
                VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapper(null, 0);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                vectorDrawableWrapper.drawable = newDrawable;
                // Registering the wrapper's callback makes the inner drawable report invalidation
                // and scheduling to the wrapper, which is what the caller holds.
                newDrawable.setCallback(vectorDrawableWrapper.callback);
                return vectorDrawableWrapper;
        }
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 0:
                return new GifDrawable(this);
            default:
                VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapper(null, 0);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources);
                vectorDrawableWrapper.drawable = newDrawable;
                newDrawable.setCallback(vectorDrawableWrapper.callback);
                return vectorDrawableWrapper;
        }
    }

    @Override
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        // Only kind 1 forwards resources and theme to the delegate; kind 0 and other kinds fall
        // back to the base implementation.
        switch (this.kind) {
            case 1:
                VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapper(null, 0);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
                vectorDrawableWrapper.drawable = newDrawable;
                newDrawable.setCallback(vectorDrawableWrapper.callback);
                return vectorDrawableWrapper;
            default:
                return super.newDrawable(resources, theme);
        }
    }
}
