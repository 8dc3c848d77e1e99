package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzz}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzy extends HomeBinderStub implements zzz {
    public zzy() {
        super(zzz.class.getName());
    }

    public static zzz zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzz.class.getName());
        return local instanceof zzz ? (zzz) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzz {
        Proxy(IBinder binder) {
            super(binder, zzz.class.getName());
        }
    }
}
