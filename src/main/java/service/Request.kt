/*
 * Parcelable that carries one nullable string. writeToParcel writes it and CREATOR reads it back,
 * and because both handle exactly that one string in the same order, they must change together.
 */
package service

import android.os.Parcel
import android.os.Parcelable

/** A request to the remote service. */
class Request(val data: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(data)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Request> {
            override fun createFromParcel(source: Parcel) = Request(source.readString())

            // Gives an all-null array of the requested size for the Parcel machinery to fill.
            override fun newArray(size: Int) = arrayOfNulls<Request>(size)
        }
    }
}
