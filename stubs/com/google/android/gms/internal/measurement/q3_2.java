// Stand-in for a measurement flag set.
package com.google.android.gms.internal.measurement;

public final class q3_2 {
}
