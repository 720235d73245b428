package referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.tencent.mmkv.MMKV;

import install.InstallReporter;
import installtracking.InstallTracker;

/**
 * Finishes the install check for a Play install: reports it with the install referrer and marks
 * the check done once the referrer was read; any other answer is reported and retried on the next
 * start.
 */
public final class ReferrerStateListener implements InstallReferrerStateListener {
    public final int kind;
    public final InstallReferrerClient client;
    public final InstallTracker tracker;

    public ReferrerStateListener(int kind, InstallReferrerClient client, InstallTracker tracker) {
        this.kind = kind;
        this.client = client;
        this.tracker = tracker;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                InstallReporter.report(tracker, "my_gp_install", referrer);
                MMKV.defaultMMKV().encode("has_fetched_referrer_version2", 0);
            } else {
                InstallReporter.report(tracker, "my_gp_install_referrer_error", String.valueOf(responseCode));
            }
        } catch (Exception e) {
            InstallReporter.report(tracker, "my_gp_install_referrer_error", e.toString());
        } finally {
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
