/*
 * Constructs k6_2 with the remote binder and the fixed DESCRIPTOR string.
 */
package service

import android.os.IBinder
import com.google.android.gms.internal.measurement.k6_2

/** The remote service's proxy. */
class Proxy(remote: IBinder) : k6_2(remote, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "service.IRemoteService"
    }
}
