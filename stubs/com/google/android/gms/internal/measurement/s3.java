// Stand-in for a measurement flag group: Y.X.X holds its flag set.
package com.google.android.gms.internal.measurement;

public final class s3 {
    public static final h3_2.H<h3_2.H<t3_2>> Y = new h3_2.H<>(new h3_2.H<>(new t3_2()));
}
