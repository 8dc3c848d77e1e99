package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzw}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzv extends HomeBinderStub implements zzw {
    public zzv() {
        super(zzw.class.getName());
    }

    public static zzw zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzw.class.getName());
        return local instanceof zzw ? (zzw) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzw {
        Proxy(IBinder binder) {
            super(binder, zzw.class.getName());
        }
    }
}
