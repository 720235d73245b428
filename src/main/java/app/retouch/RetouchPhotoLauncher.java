package app.retouch;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Starts the retouch photo pick: adds a RetouchPhotoFragment (which shows the photo picker, then
 * crops and opens the retouch screen) to the given fragment manager. Posted to the main looper by
 * the clicks that open it; the launch values travel as the fragment's arguments.
 */
public final class RetouchPhotoLauncher implements Runnable {
    public static final String TAG = "RetouchPhotoFragment";

    public final FragmentManager fragmentManager;
    public final boolean isFromHotspot;
    public final String hotspotSource;
    public final String promptsId;

    public RetouchPhotoLauncher(FragmentManager fragmentManager, boolean isFromHotspot, String hotspotSource, String promptsId) {
        this.fragmentManager = fragmentManager;
        this.isFromHotspot = isFromHotspot;
        this.hotspotSource = hotspotSource;
        this.promptsId = promptsId;
    }

    @Override
    public void run() {
        // Nothing starts once the state is saved, and a pick already running is not started twice.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        RetouchPhotoFragment fragment = new RetouchPhotoFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_from_hotspot", isFromHotspot);
        args.putString("hotspot_source", hotspotSource);
        args.putString("retouch_prompts_id", promptsId);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
    }
}
