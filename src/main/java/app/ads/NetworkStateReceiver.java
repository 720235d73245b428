/*
 * A broadcast receiver with two modes, each acting only when connectivity changes. Mode 0 reloads
 * each ad held by its owner ArrayListHolder that is not ready while the network is up. Mode 1
 * serves a HistoryFragment: it reloads the fragment's entities when the network returns and
 * launches a coroutine when it drops, in both cases only while the fragment is resumed.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LifecycleOwnerKt;

import app.aitools.AiToolsLoadCoroutine;
import app.aitools.HistoryFragment;
import app.databinding.ListPageBinding;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager;
import app.device.SystemCompat;
import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public final int mode;

    /**
     * In mode 0 this holds the last no-connectivity flag rather than a connected flag; in mode 1
     * it holds whether a network is connected.
     */
    public boolean connected;
    public boolean firstEvent;
    public Object owner;

    /**
     * Mode 0 leaves firstEvent false and owner null. Owner must be set to the
     * ArrayListHolder of the ads before the first broadcast.
     */
    public NetworkStateReceiver() {
        this.mode = 0;
    }

    public NetworkStateReceiver(HistoryFragment instance) {
        this.mode = 1;
        this.connected = false;
        this.firstEvent = true;
        this.owner = instance;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(this.mode) {
            case 0 : {
                // The broadcast's noConnectivity extra is used when present; otherwise the
                // opposite of the current connectivity check is used. A result of 1 means there is
                // no network.
                int noConnectivity = intent.getBooleanExtra("noConnectivity", !SystemCompat.isNetworkConnected()) ? 1 : 0;
                // The first event only records the state and still runs the reload pass; later
                // events with an unchanged flag return early.
                if(this.firstEvent) {
                    this.connected = noConnectivity != 0;
                    this.firstEvent = false;
                } else if((this.connected ? 1 : 0) == noConnectivity) {
                    return;
                }
                this.connected = noConnectivity != 0;
                int connectedFlag = 1 ^ noConnectivity;
                ArrayList items = ((ArrayListHolder) this.owner).items;
                int size = items.size();
                int index = 0;
                while(index < size) {
                    Object item = items.get(index);
                    index++;
                    BaseAdController next = ((AdShowHolder) item).loader;
                    // bit 1: ad ready, bit 0: network available
                    int status = (next.isAdReady() ? 1 : 0) << 1 | connectedFlag;
                    SystemCompat.isNetworkConnected();
                    // Only status 1, meaning the network is up and the ad is not ready, leads to a
                    // reload. A ready ad gives 3, and no network gives 0 or 2. Loaders that cannot
                    // reload on failure are skipped as well.
                    if(status != 1 || !next.canReloadOnFail) {
                        continue;
                    }
                    // The retry count is reset so the reload of the pending placement starts from
                    // zero retries.
                    next.retryCount = 0;
                    next.startLoad(next.pendingPlacement, true);
                }
                return;
            }
            default : {
                NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
                boolean b = networkInfo != null && networkInfo.isConnected();
                if(this.firstEvent) {
                    this.firstEvent = false;
                } else if(this.connected == b) {
                    return;
                }
                this.connected = b;
                HistoryFragment instance = (HistoryFragment)this.owner;
                // On reconnecting, the background task starts and swipeList is hidden (visibility
                // 8 is View.GONE). The loading background is reset and entities reload only while
                // the fragment is resumed.
                if(b) {
                    SecondaryEditSessionManager.launchBackgroundTask();
                    ((ListPageBinding)instance.binding).swipeList.setVisibility(8);
                    if(instance.isResumed()) {
                        instance.setLoadingBackground(false);
                        instance.loadEntities(null);
                    }
                } else if(instance.isResumed()) {
                    // The coroutine runs in the view lifecycle scope, so it is cancelled along
                    // with the fragment's view.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(instance.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AiToolsLoadCoroutine(instance, null, 2));
                }
                return;
            }
        }
    }
}
