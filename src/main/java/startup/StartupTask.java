package startup;

import java.io.IOException;

/** Work done once at start: stamps the crash metadata with the start time. */
public interface StartupTask {
    void initCrashMetadata() throws IOException;
}
