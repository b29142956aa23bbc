// Stand-in for a camera device quirk: this device has it when its maker is in the list.
package androidx.camera.camera2.compat.quirk;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
    public static boolean load() {
        return java.util.Arrays.asList("oneplus", "motorola").contains(android.os.Build.MANUFACTURER.toLowerCase());
    }
}
