/*
 * Runs the face-recognition step of the retake flow for either the original or the target image,
 * chosen by the page code read in onCreate. createOutputFile, onImagePathReady and onImageSelected
 * all branch on pageCode, so onCreate must set it before any of them run. Every recognized path is
 * posted as a RetakePhotoUpdateEvent carrying the page code.
 */
package com.ai.avatar.face.portrait.app.ui.activity.retake;

import android.content.Intent;
import android.os.Bundle;

import app.animation.AppHelper;
import app.callbacks.BaseFaceActivity;

import com.ai.avatar.face.portrait.app.model.RetakePhotoUpdateEvent;
import com.ai.avatar.face.portrait.app.utils.SessionCache;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 重绘功能的人脸识别 Activity
 * pageCode 为 2 时识别目标图，否则识别原图
 */
public final class RetakeFaceRecognizeActivity extends BaseFaceActivity {

    /**
     * 2 marks the target image. Any other value marks the original, including the 0 used when
     * there is no intent or no extra.
     */
    public int pageCode;

    public RetakeFaceRecognizeActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pageCode = intent != null ? intent.getIntExtra("ai_retake_page_code", 0) : 0;
    }

    @Override
    public final File createOutputFile(File baseDir) {
        // The prefix records which image was captured, e.g. pageCode 2 gives a
        // "retakeTargetRecognize_" name ending in ".jpeg".
        String fileName = AppHelper.buildFileName(System.currentTimeMillis(),
            pageCode == 2 ? "retakeTargetRecognize_" : "retakeOriginalRecognize_", ".jpeg");
        return new File(baseDir, fileName);
    }

    @Override
    public final void onImagePathReady(String imagePath) {
        // Only target-image paths are collected in SessionCache.orderedKeys. Original-image paths
        // reach listeners only through the event below.
        if (pageCode == 2) {
            SessionCache.orderedKeys.add(imagePath);
        }
        EventBus.getDefault().post(new RetakePhotoUpdateEvent(imagePath, pageCode));
    }

    @Override
    public final void onImageSelected(String path) {
        // Unlike onImagePathReady, a selected path is only recorded and no event is posted.
        if (pageCode == 2) {
            SessionCache.orderedKeys.add(path);
        }
    }
}
