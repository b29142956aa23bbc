// Stand-in for a measurement flag group: Y.X.X holds its flag set.
package com.google.android.gms.internal.measurement;

public final class l3_2 {
    public static final h3_2.H<h3_2.H<m3>> Y = new h3_2.H<>(new h3_2.H<>(new m3()));
}
