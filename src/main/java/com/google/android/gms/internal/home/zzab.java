package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzac}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzab extends HomeBinderStub implements zzac {
    public zzab() {
        super(zzac.class.getName());
    }

    public static zzac zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzac.class.getName());
        return local instanceof zzac ? (zzac) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzac {
        Proxy(IBinder binder) {
            super(binder, zzac.class.getName());
        }
    }
}
