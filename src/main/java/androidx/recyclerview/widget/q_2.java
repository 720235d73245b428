package androidx.recyclerview.widget;

import android.view.View;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.MultiSwapFaceActivity;
import app.databinding.ActivityMultiSwapFaceBinding;

/**
 * The app's scroll listener of its horizontal lists, one kind per host. Kinds 1 and 3 (the AI
 * photo result pagers) tell the screen which page the list came to rest on. Kind 4 keeps the
 * multi-face screen's triangle under the selected face while the face list scrolls.
 */
public final class q_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object host;

    public q_2(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        switch (kind) {
            case 1: {
                int page = centredPosition(recyclerView);
                if (page != RecyclerView.NO_POSITION) {
                    ((AIPhotoResultConfirmActivity) host).onPageSettled(page);
                }
                break;
            }
            case 3: {
                int page = centredPosition(recyclerView);
                if (page != RecyclerView.NO_POSITION) {
                    ((AIPhotosResultActivity) host).onPageSettled(page);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 4) {
            MultiSwapFaceActivity activity = (MultiSwapFaceActivity) host;
            int selected = -1;
            for (int i = 0; i < activity.getSwapFaceList().size(); i++) {
                if (activity.getSwapFaceList().get(i).isSelected()) {
                    selected = i;
                    break;
                }
            }
            if (selected < 0) {
                return;
            }
            View triangle = ((ActivityMultiSwapFaceBinding) activity.getBinding()).icTriangleView;
            triangle.setX(activity.getItemCenterX(selected) - triangle.getWidth() / 2f);
        }
    }

    /** The adapter position of the child whose centre is nearest the list's centre. */
    static int centredPosition(RecyclerView recyclerView) {
        int centre = recyclerView.getWidth() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = recyclerView.getChildAdapterPosition(child);
            }
        }
        return best;
    }
}
