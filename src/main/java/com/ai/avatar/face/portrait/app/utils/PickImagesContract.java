/*
 * Extends the multiple visual media picker contract so the launched intent also carries a cap on
 * how many images may be selected.
 */
package com.ai.avatar.face.portrait.app.utils;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;

public final class PickImagesContract extends ActivityResultContracts.PickMultipleVisualMedia {
    /**
     * Read when createIntent runs, so set it before launching; if it is left unset, 0 is written
     * to both extras.
     */
    public int maxImages;

    @Override
    public final Intent createIntent(Context context, PickVisualMediaRequest pickVisualMediaRequest) {
        Intrinsics.checkNotNullParameter(pickVisualMediaRequest, "input");
        Intent input = super.createIntent(context, pickVisualMediaRequest);
        // Both the Play services picker and the system picker read their own limit extra
        input = input.putExtra("com.google.android.gms.provider.extra.PICK_IMAGES_MAX", maxImages);
        input = input.putExtra("android.provider.extra.PICK_IMAGES_MAX", maxImages);
        return input;
    }
}
