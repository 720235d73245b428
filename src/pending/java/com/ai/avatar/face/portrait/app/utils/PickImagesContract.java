package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequest;
import contract.MultipleMediaPickContract;
import kotlin.jvm.internal.Intrinsics;

public final class PickImagesContract extends MultipleMediaPickContract {
    public int maxImages;

    @Override
    public final Intent createIntent(Context context, Object obj) {
        PickVisualMediaRequest pickVisualMediaRequest = (PickVisualMediaRequest) obj;
        Intrinsics.checkNotNullParameter(pickVisualMediaRequest, "input");
        Intent input = super.createPickIntent(context, pickVisualMediaRequest);
        // Both the Play services picker and the system picker read their own limit extra
        input = input.putExtra("com.google.android.gms.provider.extra.PICK_IMAGES_MAX", maxImages);
        input = input.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxImages);
        return input;
    }
}
