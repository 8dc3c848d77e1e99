package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link WriteObjectsCallback}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class WriteObjectsCallbackStub extends HomeBinderStub implements WriteObjectsCallback {
    public WriteObjectsCallbackStub() {
        super(WriteObjectsCallback.class.getName());
    }

    public static WriteObjectsCallback zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(WriteObjectsCallback.class.getName());
        return local instanceof WriteObjectsCallback ? (WriteObjectsCallback) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements WriteObjectsCallback {
        Proxy(IBinder binder) {
            super(binder, WriteObjectsCallback.class.getName());
        }
    }
}
