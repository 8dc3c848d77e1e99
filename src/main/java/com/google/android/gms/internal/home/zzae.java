package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzaf}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzae extends HomeBinderStub implements zzaf {
    public zzae() {
        super(zzaf.class.getName());
    }

    public static zzaf zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzaf.class.getName());
        return local instanceof zzaf ? (zzaf) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzaf {
        Proxy(IBinder binder) {
            super(binder, zzaf.class.getName());
        }
    }
}
