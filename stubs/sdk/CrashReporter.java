// Stand-in for the crash-reporting SDK: keeps keys, log lines, user id and unsent reports on the device; no server.
package sdk;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashReporter {
    public final Map<String, String> keys = new ConcurrentHashMap<>();
    public final List<String> logs = new CopyOnWriteArrayList<>();
    public final List<Throwable> unsentReports = new CopyOnWriteArrayList<>();
    public volatile String userId;
    public volatile boolean collectionEnabled = true;
    private final File crashMarker;
    /** A fatal report leaves a marker file, so the next run knows the previous one crashed. */
    public final boolean crashedBefore;

    public CrashReporter(File folder) {
        crashMarker = new File(folder, "crash_marker");
        crashedBefore = crashMarker.delete();
    }

    public void record(Throwable error, boolean fatal) throws IOException {
        unsentReports.add(error);
        if (fatal) {
            crashMarker.createNewFile();
        }
    }
}
