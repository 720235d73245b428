package com.applovin.impl;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.retouch.RetouchPhotoFragment;

/**
 * Opens the retouch photo picker: adds a RetouchPhotoFragment (which shows the picker, crops the
 * pick and opens RetouchActivity) to the given manager. Posted by the home Tools tab and by the
 * retake intro screen's button, with the hotspot flag, the hotspot source and the retouch prompts id.
 */
public final class a9_2 implements Runnable {
    public final FragmentManager fragmentManager;
    public final boolean isFromHotspot;
    public final String hotspotSource;
    public final String promptsId;

    public a9_2(FragmentManager fragmentManager, boolean isFromHotspot, String hotspotSource, String promptsId) {
        this.fragmentManager = fragmentManager;
        this.isFromHotspot = isFromHotspot;
        this.hotspotSource = hotspotSource;
        this.promptsId = promptsId;
    }

    @Override
    public void run() {
        // A picker that is still open is not added twice, and nothing is added once the host's
        // state has been saved.
        if (this.fragmentManager.isStateSaved() || this.fragmentManager.findFragmentByTag("RetouchPhotoFragment") != null) {
            return;
        }
        RetouchPhotoFragment fragment = new RetouchPhotoFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_from_hotspot", this.isFromHotspot);
        args.putString("hotspot_source", this.hotspotSource);
        args.putString("retouch_prompts_id", this.promptsId);
        fragment.setArguments(args);
        this.fragmentManager.beginTransaction().add(fragment, "RetouchPhotoFragment").commitAllowingStateLoss();
    }
}
