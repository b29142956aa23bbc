// Stand-in for the remote service: an in-process Binder that reads the request and answers it through the callback.
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import service.Request;

public class RemoteService extends Binder {
    public final String descriptor;

    public RemoteService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(descriptor);
        IBinder callback = data.readStrongBinder();
        Request request = data.readInt() == 0 ? null : Request.CREATOR.createFromParcel(data);
        Parcel answer = Parcel.obtain();
        answer.writeString(request == null ? null : request.getData());
        callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        answer.recycle();
        reply.writeNoException();
        return true;
    }
}
