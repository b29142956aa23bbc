/*
 * Callback interface receiving an upload's URL, status, error, body and headers.
 */
package app.flags;

import java.util.Map;

/** Takes an upload's response. */
public interface UploadCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
