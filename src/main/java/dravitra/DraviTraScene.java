/*
 * Groups the views the panel gesture moves or reads: the panel and its drag handle, the toolbar
 * and an optional companion, the image container and card, and the action list. PanelSetupRunnable
 * measures the panel's parent or rootView. PanelDragController translates, fades and scales the
 * other views from one progress value. The controller reads rootView's context for touch
 * thresholds. Equality and hashing compare the held views, so two scenes are equal only when they
 * wrap equal view objects.
 */
package dravitra;

import android.view.View;
import android.view.ViewGroup;

import com.ai.avatar.face.portrait.app.ui.customview.ImageStackControllerView;

import kotlin.jvm.internal.Intrinsics;

public final class DraviTraScene {

    public final View rootView;
    public final View panelView;
    public final View dragHandleView;
    public final View toolbarView;
    public final ViewGroup movingImageContainer;
    public final ViewGroup imageCardView;
    public final View actionListView;
    public final View toolbarCompanionView;
    


    public DraviTraScene(
        View rootView, 
        View panelView, 
        View dragHandleView, 
        View toolbarView, 
        ViewGroup movingImageContainer, 
        ViewGroup imageCardView, 
        View actionListView, 
        ImageStackControllerView toolbarCompanionView
    ) {
        // Only these four are checked at construction; of the rest, toolbarCompanionView is the
        // one that applyProgress and hashCode treat as nullable.
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(panelView, "panelView");
        Intrinsics.checkNotNullParameter(dragHandleView, "dragHandleView");
        Intrinsics.checkNotNullParameter(toolbarView, "toolbarView");
        
        this.rootView = rootView;
        this.panelView = panelView;
        this.dragHandleView = dragHandleView;
        this.toolbarView = toolbarView;
        this.movingImageContainer = movingImageContainer;
        this.imageCardView = imageCardView;
        this.actionListView = actionListView;
        this.toolbarCompanionView = toolbarCompanionView;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DraviTraScene) {
                DraviTraScene other = (DraviTraScene)obj;
                // Intrinsics.areEqual is null-safe, so matching null fields count as equal.
                if (Intrinsics.areEqual(this.rootView, other.rootView) && Intrinsics.areEqual(this.panelView, other.panelView) && Intrinsics.areEqual(this.dragHandleView, other.dragHandleView) && Intrinsics.areEqual(this.toolbarView, other.toolbarView) && Intrinsics.areEqual(this.movingImageContainer, other.movingImageContainer) && Intrinsics.areEqual(this.imageCardView, other.imageCardView) && Intrinsics.areEqual(this.actionListView, other.actionListView) && Intrinsics.areEqual(this.toolbarCompanionView, other.toolbarCompanionView)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int result = this.rootView.hashCode();
        result = result * 31 + this.panelView.hashCode();
        result = result * 31 + this.dragHandleView.hashCode();
        result = result * 31 + this.toolbarView.hashCode();
        result = result * 31 + this.movingImageContainer.hashCode();
        result = result * 31 + this.imageCardView.hashCode();
        result = result * 31 + this.actionListView.hashCode();
        // The companion view adds 0 when absent, so a scene without one still hashes.
        result = result * 31 + (this.toolbarCompanionView == null ? 0 : this.toolbarCompanionView.hashCode());
        return result;
    }

    public final String toString() {
        // Prints the fields in constructor order, each view through its own toString.
        return "DraviTraScene(rootView=" + this.rootView + ", panelView=" + this.panelView + ", dragHandleView=" + this.dragHandleView + ", toolbarView=" + this.toolbarView + ", movingImageContainer=" + this.movingImageContainer + ", imageCardView=" + this.imageCardView + ", actionListView=" + this.actionListView + ", toolbarCompanionView=" + this.toolbarCompanionView + ")";
    }
}
