/*
 * Guide screen that collects photos for AI photo generation and hands them on once enough are
 * chosen. Photos arrive through AIPhotoSelectedEvent and are appended to the inherited list. When
 * there are enough, onNextClick stores the image paths as JSON in the shared SharedAiPhotoBean.
 * Subscribers then start generation with the stored sex value straight from a cached subscription
 * purchase. Non-subscribers are sent to the subscription page, and generation starts on a
 * BillingSuccessEvent whose source is 24. AIPhotoFinishPageEvent closes the screen.
 */
package com.ai.avatar.face.portrait.app.ui.activity;

import android.content.Intent;

import kotlin.collections.CollectionsKt;

import com.ai.avatar.face.portrait.app.constants.BillingConstansKt;
import com.ai.avatar.face.portrait.app.model.AIPhotoFinishPageEvent;
import com.ai.avatar.face.portrait.app.model.AIPhotoSelectedEvent;
import com.ai.avatar.face.portrait.app.model.BillingSuccessEvent;
import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import com.ai.avatar.face.portrait.app.model.SharedAiPhotoBean;
import com.android.billingclient.api.Purchase;

import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import common.Navigator;
import common.PhotoRecords;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import billing.BillingPages;


import org.greenrobot.eventbus.ThreadMode;

import base.BasePhotoGuideActivity;

import org.greenrobot.eventbus.Subscribe;

import app.billing2.BillingStore;

public final class AIPhotosPassPhotoGuideActivity extends BasePhotoGuideActivity {

    /**
     * Gender code read from the "sex" extra in onInit, 0 when absent, and forwarded to every
     * generation launch from this screen.
     */
    public int sex;

    @Override
    public final void onNextClick() {
        ArrayList photos = this.photos;
        // Below the minimum the button only reopens the picker; reaching minPhotoCount switches it
        // to the generation path.
        if (photos.size() < minPhotoCount) {
            com.facebook.appevents.c.p("aiphoto_select_pic_guide_page_but_click");
            openPhotoPicker();
        } else {
            com.facebook.appevents.c.p("aiphoto_expect_page_btn_click");
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Because photos is a Collection, the capacity hint is its size; the default of 10
            // applies only to non-collections. The list holds one path per photo, in order.
            ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
            for (CommonPhotoBean aiPhotoUpload : (ArrayList<CommonPhotoBean>) photos) {
                paths.add(aiPhotoUpload.getImagePath());
            }
            // Paths become a JSON array string, e.g. two photos give ["a.jpg","b.jpg"], which the
            // shared bean keeps for the generation step.
            String photoListToJson = gson.toJson(paths);
            SharedAiPhotoBean.Companion companion = SharedAiPhotoBean.Companion;
            companion.getAiPhotoBean().setPhotosPath(photoListToJson);
            companion.setReusablePhoto(true);
            int sex = this.sex;
            if (CommonUtils.isSubscribed()) {
                // Each cached purchase whose first product id is in SUB_LIST launches a generation
                // with that purchase's product id, order id and token. A null order id is sent as
                // an empty string.
                for (Purchase purchase : (CopyOnWriteArrayList<Purchase>) BillingStore.purchasesCache) {
                    if (BillingConstansKt.getSUB_LIST().contains(purchase.getProducts().get(0))) {
                        Object obj = purchase.getProducts().get(0);
                        String productId = (String) obj;
                        String orderId = purchase.getOrderId();
                        if (orderId == null) orderId = "";
                        String purchaseToken = purchase.getPurchaseToken();
                        Navigator.startAiPhotoGenerate(this, sex, productId, orderId, purchaseToken);
                    }
                }
            } else {
                // Non-subscribers open the subscription page tagged "AIPhoto"; generation then
                // resumes from onBillingSuccessEvent.
                BillingPages.openSubscription(this, "AIPhoto");
            }
        }
    }

    @Override
    public final void onInit() {
        com.facebook.appevents.c.p("aiphoto_select_pic_guide_page_show");
        sex = getIntent().getIntExtra("sex", 0);
        // Runs after sex is read, so the views are set up with the intent data already in place.
        initViews();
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
        // Epoch milliseconds give each temp file a distinct name, e.g. AIPhotosTemp_ followed by
        // the current millis.
        return "AIPhotosTemp_" + System.currentTimeMillis();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoFinishPageEvent(AIPhotoFinishPageEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAIPhotoSelectedEvent(AIPhotoSelectedEvent event) {
        // Wraps the path as a PHOTO-type bean with an empty third value, appends it, then redraws
        // the photo list.
        CommonPhotoBean file = new CommonPhotoBean(app.ui.adapter.AvatarRequest.PHOTO, event.getPath(), "");
        photos.add(file);
        refreshPhotos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBillingSuccessEvent(BillingSuccessEvent event) {
        int from = event.getFrom();
        // Only billing results with source 24 start generation here; any other source is ignored.
        if(from != 24){
            return;
        }
        Navigator.startAiPhotoGenerate(this, sex,  event.getPurchaseId(), event.getOrderId(), event.getPurchaseToken());
    }
}
