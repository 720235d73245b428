/*
 * Stateless diff callback shared through INSTANCE, which TitleTabAdapter passes to its superclass
 * to compare tab lists.
 */
package app.mundo;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class TitleTabDiffCallback extends ItemCallback {
    public static final TitleTabDiffCallback INSTANCE = new TitleTabDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        TitleTabBarItem o = (TitleTabBarItem) oldItem;
        TitleTabBarItem n = (TitleTabBarItem) newItem;
        return o.equals(n);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        TitleTabBarItem oldTab = (TitleTabBarItem) oldItem;
        TitleTabBarItem newTab = (TitleTabBarItem) newItem;
        // Identity checks the same title and targetPosition that equals compares. For this type,
        // an item counts as the same exactly when its contents are the same.
        return oldTab.title.equals(newTab.title) && oldTab.targetPosition == newTab.targetPosition;
    }
}
