/*
 * Holds the visibility and parent of a view at transition start and end, plus flags for whether
 * visibility changed and whether the view fades in.
 */
package app.transition;

import android.view.ViewGroup;

public final class VisibilityInfo {
    public boolean visibilityChanged;
    public boolean fadeIn;
    public int startVisibility;
    public int endVisibility;
    public ViewGroup startParent;
    public ViewGroup endParent;
}
