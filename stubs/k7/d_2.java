// Stand-in for the crash SDK's file store: c is its folder.
package k7;

import java.io.File;

public final class d_2 {
    public final File c;

    public d_2(android.content.Context context) {
        c = new File(context.getFilesDir(), ".crash");
        c.mkdirs();
    }
}
