/*
 * A Binder that handles only FIRST_CALL_TRANSACTION: it reads one string from the incoming parcel
 * and passes it to the reply. Every other code goes to Binder's default handling.
 */
package service

import android.os.Binder
import android.os.Parcel
import replies.Reply

/** The Binder that the remote service answers through; the answer reaches the reply. */
class Callback(val kind: Int, val completion: Reply) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != FIRST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        // The string is read as written, and it is null when a null was written.
        completion.onResult(data.readString())
        return true
    }
}
