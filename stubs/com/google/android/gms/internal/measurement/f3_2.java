// Stand-in for the measurement flag source.
package com.google.android.gms.internal.measurement;

public final class f3_2 {
    public static final java.util.function.Supplier<h3_2> Y = () -> h3_2.a;
}
