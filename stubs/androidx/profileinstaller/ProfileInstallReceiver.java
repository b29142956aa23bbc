// Stand-in for the profile installer's receiver: the install is the device's, so it reports whether the app ships a baseline profile.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.io.IOException;
import util.Bridge;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bridge bridge = new Bridge(this);
        try {
            context.getAssets().open("dexopt/baseline.prof").close();
            // A profile is shipped, but this host has no ART to install it into.
            bridge.onResult(3, null);
        } catch (IOException e) {
            bridge.onResult(6, e);
        }
    }
}
