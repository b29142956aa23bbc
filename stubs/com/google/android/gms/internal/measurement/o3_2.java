// Stand-in for a boolean measurement flag: no flag server here, so it answers its default.
package com.google.android.gms.internal.measurement;

public final class o3_2 {
    public static final java.util.function.Supplier<Object> b = () -> true;
}
