// Stand-in for the services library's Binder proxy: c is the interface descriptor, b transacts.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class k6_2 {
    public final IBinder a;
    public final String c;

    public k6_2(IBinder a, String c) {
        this.a = a;
        this.c = c;
    }

    public void b(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
