// Stand-in for the measurement flag factory: no flag server here, so each flag answers its default.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class h3_2 {
    public static final h3_2 a = new h3_2();

    /** Holds X, as the flag groups' Y.X.X do. */
    public static final class H<T> {
        public final T X;

        public H(T X) {
            this.X = X;
        }
    }

    public Supplier<Object> f(long defaultValue, int id, String name) {
        return () -> defaultValue;
    }

    public Supplier<Object> h(String name, String defaultValue, int id) {
        return () -> defaultValue;
    }
}
