package app.flags;

import java.util.Map;

/** Takes an upload's response. */
public interface q4_2 {
    void k(String url, int status, Throwable error, byte[] body, Map headers);
}
