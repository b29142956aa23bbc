// Stand-in for string measurement flags: no flag server here, so each answers its default.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class u3_2 {
    public static final Supplier<Object> a = () -> "";
    public static final Supplier<Object> b = () -> "";
    public static final Supplier<Object> c = () -> "";
}
