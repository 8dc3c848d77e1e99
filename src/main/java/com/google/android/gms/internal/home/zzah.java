package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzai}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzah extends HomeBinderStub implements zzai {
    public zzah() {
        super(zzai.class.getName());
    }

    public static zzai zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzai.class.getName());
        return local instanceof zzai ? (zzai) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzai {
        Proxy(IBinder binder) {
            super(binder, zzai.class.getName());
        }
    }
}
