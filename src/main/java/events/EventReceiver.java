package events;

import android.os.Bundle;

/**
 * Receives the analytics events that are logged, by name with their parameters.
 */
public interface EventReceiver {

    void onEvent(String name, Bundle bundle);
}
