/*
 * Looks up a device camera quirk by type, rebuilding the quirk list on every call from each
 * quirk's static load check.
 */
package quirks;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import java.util.ArrayList;
import java.util.List;

/** The camera quirks that this device has. */
public final class Quirks {
    /** The device's quirk of that type, or null. */
    public static <T> T get(Class<T> type) {
        List<Object> deviceQuirks = new ArrayList<>();
        // Each load check decides for the current device, and a quirk is added only when its check
        // returns true.
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.load()) {
            deviceQuirks.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        if (ExtraCroppingQuirk.load()) {
            deviceQuirks.add(new ExtraCroppingQuirk());
        }
        // The first quirk that is an instance of type wins; with no match, including when no quirk
        // loaded, the result is null.
        for (Object quirk : deviceQuirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
