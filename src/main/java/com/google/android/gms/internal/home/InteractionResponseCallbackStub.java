/*
 * Connects InteractionResponseCallback to the binder in both directions. zza(IBinder) returns the
 * local object when the binder belongs to this process and otherwise wraps it in Proxy. Proxy.zze
 * writes a presence int and, when present, the DataHolder. The stub side reads the same layout and
 * passes the result, possibly null, to zze.
 */
package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

/** The local side of {@link InteractionResponseCallback}: a response arriving over the binder is handed to {@link #zze}. */
public abstract class InteractionResponseCallbackStub extends HomeBinderStub implements InteractionResponseCallback {
    public InteractionResponseCallbackStub() {
        super(InteractionResponseCallback.class.getName());
    }

    public static InteractionResponseCallback zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(InteractionResponseCallback.class.getName());
        // A binder that already holds a local InteractionResponseCallback is used directly, with
        // no parceling.
        return local instanceof InteractionResponseCallback ? (InteractionResponseCallback) local : new Proxy(binder);
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        // Any nonzero int means a DataHolder follows; 0 yields null, matching what Proxy.zze
        // writes.
        zze(data.readInt() != 0 ? DataHolder.CREATOR.createFromParcel(data) : null);
        return true;
    }

    private static final class Proxy extends HomeBinderProxy implements InteractionResponseCallback {
        Proxy(IBinder binder) {
            super(binder, InteractionResponseCallback.class.getName());
        }

        @Override
        public void zze(DataHolder dataHolder) throws RemoteException {
            Parcel data = zza();
            // The flag must come before the body because the stub reads the int first and only
            // then decides whether to unparcel a DataHolder.
            data.writeInt(dataHolder != null ? 1 : 0);
            if (dataHolder != null) {
                dataHolder.writeToParcel(data, 0);
            }
            zzb(IBinder.FIRST_CALL_TRANSACTION, data);
        }
    }
}
