package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzq}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzp extends HomeBinderStub implements zzq {
    public zzp() {
        super(zzq.class.getName());
    }

    public static zzq zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzq.class.getName());
        return local instanceof zzq ? (zzq) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzq {
        Proxy(IBinder binder) {
            super(binder, zzq.class.getName());
        }
    }
}
