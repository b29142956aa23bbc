// Stand-in for the crash SDK's settings, with their expiry.
package m7;

public final class b_2 {
    public final long expiresAt;
    public final int cacheDuration;
    public final boolean collectReports;

    public b_2(long expiresAt, int cacheDuration, boolean collectReports) {
        this.expiresAt = expiresAt;
        this.cacheDuration = cacheDuration;
        this.collectReports = collectReports;
    }
}
