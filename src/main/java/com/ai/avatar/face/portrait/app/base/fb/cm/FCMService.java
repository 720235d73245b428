/*
 * Handles Firebase Cloud Messaging callbacks and acts only when DraviTraLists.getItems() is
 * non-empty. Incoming messages go to a PurchaseEventLambda launched on the coroutine scope held by
 * otherItemsLazy. Refreshed tokens are passed, with each ApplicationHolder's application, to
 * o06f.H.
 */
package com.ai.avatar.face.portrait.app.base.fb.cm;

import com.bumptech.glide.o06f;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.resources.ApplicationHolder;
import app.viewmodel.PurchaseEventLambda;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

import lists.DraviTraLists;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FCMService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Lazy itemsLazy = DraviTraLists.itemsLazy;
        if (DraviTraLists.getItems().isEmpty()) {
            // With no items the message is dropped, and nothing is kept for a later retry.
            return;
        }
        // Runs asynchronously, so onMessageReceived returns before the lambda's work finishes. The
        // 17 is passed straight through to PurchaseEventLambda.
        BuildersKt.launch((CoroutineScope) DraviTraLists.otherItemsLazy.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseEventLambda(message, null, 17));
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Lazy itemsLazy = DraviTraLists.itemsLazy;
        // An empty list means the new token is handed to no holder.
        if (!DraviTraLists.getItems().isEmpty()) {
            // hand the new token to every registered holder
            Iterator it = DraviTraLists.getItems().iterator();
            while (it.hasNext()) {
                o06f.H(((ApplicationHolder) it.next()).application, token);
            }
        }
    }
}
