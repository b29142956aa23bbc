// Stand-in for the crash SDK's settings transforms: 26 reads version-3 settings, 25 gives the defaults.
package g7;

import org.json.JSONObject;

public final class f_2 implements m7.d_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public m7.b_2 e(w7.d_2 clock, JSONObject json) {
        JSONObject settings = kind == 26 ? json : new JSONObject();
        int cacheDuration = settings.optInt("cache_duration", 3600);
        JSONObject features = settings.optJSONObject("features");
        return new m7.b_2(settings.optLong("expires_at", clock.a() + cacheDuration * 1000L), cacheDuration,
                features == null || features.optBoolean("collect_reports", true));
    }
}
