/*
 * Keeps only the latest response's status and error, overwriting earlier ones, and writes a
 * verbose line with the URL and status, plus the error's stack trace when one is given.
 */
package app.flags;

import android.util.Log;
import java.util.Map;

/** Takes an upload's response and keeps its status and error. */
public class UploadResponse {
    public int status;
    public Throwable error;

    public void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        this.status = status;
        this.error = error;
        Log.v("Measurement", "Upload to " + url + " answered " + status, error);
    }
}
