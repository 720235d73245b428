package analytics;

import android.os.Bundle;

import android.support.v4.media.session.o02z;

/**
 * Reports that a home content item was shown, in the form of the home content click events: the
 * item's id, its category name and where it was shown.
 */
public final class ShowEventReporter {
    private ShowEventReporter() {
    }

    public static void reportShow(String id, String cateName, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("catename", cateName);
        bundle.putString("source", source);
        o02z.t(bundle, "home_content_show");
    }
}
