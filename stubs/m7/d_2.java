// Stand-in for the crash SDK's settings transform.
package m7;

public interface d_2 {
    b_2 e(w7.d_2 clock, org.json.JSONObject json) throws org.json.JSONException;
}
