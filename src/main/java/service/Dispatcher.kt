/*
 * Holds the bound IBinder and builds a new Proxy over it on each getServiceProxy call.
 */
package service

import android.os.IBinder

/** The client of the remote service bound at service. */
class Dispatcher(val service: IBinder) {
    fun getServiceProxy(): Any = Proxy(service)
}
