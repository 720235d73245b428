/*
 * Handles two success callbacks for one FirebaseMessaging instance, chosen by kind. Kind 0
 * receives an ImageDownloader and starts a sync if work is pending and none is running. Any other
 * kind receives a CloudMessage, passes its intent on, then asks the Rpc for proxied notification
 * data and attaches a new listener of kind 1 to that request.
 */
package app.network;

import app.internal.AdLoadListener;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {
    // Selects which of the two callbacks this listener performs.
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                FirebaseMessaging firebaseMessaging = this.messaging;
                ImageDownloader imageDownloader = (ImageDownloader) obj;
                // Proceeds only when messaging.p055.p099() is true and the downloader's store has
                // a next operation queued.
                if (firebaseMessaging.p055.p099() && imageDownloader.store.nextOperation() != null) {
                    boolean syncRunning;
                    // syncRunning is read while holding the downloader's own monitor, and a sync
                    // is scheduled with zero delay only when none is running.
                    synchronized (imageDownloader) {
                        syncRunning = imageDownloader.syncRunning;
                    }
                    if (!syncRunning) {
                        imageDownloader.scheduleSync(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                FirebaseMessaging messagingInstance = this.messaging;
                CloudMessage cloudMessage = (CloudMessage) obj;
                AdLoadListener adLoadListener = FirebaseMessaging.a;
                if (cloudMessage != null) {
                    // A null message does nothing. The new listener is registered with
                    // messagingInstance.p066; kind 1 takes this same default branch, so each
                    // non-null proxied result is handled again like a CloudMessage.
                    com.bumptech.glide.o03x.k(cloudMessage.getIntent());
                    ((Rpc) messagingInstance.p033.d).getProxiedNotificationData().addOnSuccessListener(messagingInstance.p066, new MessagingSuccessListener(messagingInstance, 1));
                    return;
                }
                return;
        }
    }
}
