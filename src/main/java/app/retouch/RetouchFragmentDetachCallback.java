/*
 * Watches fragment detachment. When a SelectPhotoDialog goes away, it removes the retouch fragment
 * it was built with from that fragment's parent manager, unless cropStarted is set or the fragment
 * is no longer added.
 */
package app.retouch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.dialog.SelectPhotoDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RetouchFragmentDetachCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final RetouchPhotoFragment retouchFragment;

    public RetouchFragmentDetachCallback(RetouchPhotoFragment retouchFragment) {
        this.retouchFragment = retouchFragment;
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(f, "fragment");
        if (f instanceof SelectPhotoDialog) {
            RetouchPhotoFragment retouchPhotoFragment = this.retouchFragment;
            // The isAdded check comes first because getParentFragmentManager throws
            // IllegalStateException for a fragment not attached to a manager.
            if (retouchPhotoFragment.cropStarted || !retouchPhotoFragment.isAdded()) {
                return;
            }
            FragmentManager parentFragmentManager = retouchPhotoFragment.getParentFragmentManager();
            FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
            backStackRecord.remove(retouchPhotoFragment);
            // commitAllowingStateLoss lets the removal run even after the state has been saved,
            // where commit would throw.
            backStackRecord.commitAllowingStateLoss();
        }
    }
}
