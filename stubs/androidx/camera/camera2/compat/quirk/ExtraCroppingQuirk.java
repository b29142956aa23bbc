// Stand-in for a camera device quirk: this device has it when its maker is the one named.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
    public static boolean load() {
        return "samsung".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }
}
