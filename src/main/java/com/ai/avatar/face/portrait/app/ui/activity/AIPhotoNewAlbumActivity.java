package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.model.AIPhotoFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.AIPhotoSelectedEvent;
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.ui.adapter.AvatarRequest;
import base.BasePhotoGuideActivity;
import common.PhotoRecords;

/**
 * A new album for the AI photos style page: AIPhotoStyleDetailActivity opens it from "reselect"
 * beside the photos that it reuses. The user picks a new set of selfies (gallery or camera); with
 * enough of them, they become the reusable photos of the AI photo bean and the screen closes, so
 * the style page goes on with them.
 */
public final class AIPhotoNewAlbumActivity extends BasePhotoGuideActivity {

    @Override
    public final void onInit() {
        initViews();
        binding().mainToolbar.tvTitle.setText(R.string.aiphoto_new_album);
    }

    @Override
    public final void onNextClick() {
        // Below the minimum count, the button opens the picker again instead of continuing.
        if (photos.size() < minPhotoCount) {
            openPhotoPicker();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (CommonPhotoBean photo : photos) {
            paths.add(photo.getImagePath());
        }
        SharedAiPhotoBean.Companion companion = SharedAiPhotoBean.Companion;
        companion.getAiPhotoBean().setPhotosPath(new com.google.gson.Gson().toJson(paths));
        companion.setReusablePhoto(true);
        finish();
    }

    @Override
    public final void openCamera() {
        startActivity(new Intent(this, AIPhotosTakePhotoActivity.class));
    }

    @Override
    public final void handlePhoto(String path) {
        PhotoRecords.recordAiPhoto(path, false);
    }

    @Override
    public final String getTempFileName() {
        return "AIPhotosTemp_" + System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoFinishPageEvent(AIPhotoFinishPageEvent event) {
        finish();
    }

    /** A photo from the camera chain joins the album. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoSelectedEvent(AIPhotoSelectedEvent event) {
        photos.add(new CommonPhotoBean(AvatarRequest.PHOTO, event.getPath(), ""));
        refreshPhotos();
    }
}
