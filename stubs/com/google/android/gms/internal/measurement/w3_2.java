// Stand-in for a measurement flag set.
package com.google.android.gms.internal.measurement;

public final class w3_2 {
}
