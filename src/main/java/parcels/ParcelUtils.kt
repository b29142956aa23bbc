/*
 * Writes a nullable Parcelable after an int marker, so a reader can tell whether a value follows.
 */
package parcels

import android.os.Parcel
import android.os.Parcelable

object ParcelUtils {
    /** Writes 0 for null, else 1 and the value. */
    fun writeTyped(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Flags are 0, with no special write flags.
            value.writeToParcel(parcel, 0)
        }
    }
}
