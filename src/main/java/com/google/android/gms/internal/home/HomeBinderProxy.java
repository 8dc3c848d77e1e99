package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The remote side of a Home API binder: writes a call's arguments and sends it one way. */
public class HomeBinderProxy implements IInterface {
    private final IBinder zza;
    private final String zzb;

    protected HomeBinderProxy(IBinder binder, String descriptor) {
        this.zza = binder;
        this.zzb = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.zza;
    }

    /** A parcel with the interface token, for the call's arguments. */
    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.zzb);
        return data;
    }

    /** Sends call [code] with [data] without waiting for an answer, and recycles [data]. */
    protected final void zzb(int code, Parcel data) throws RemoteException {
        try {
            this.zza.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
