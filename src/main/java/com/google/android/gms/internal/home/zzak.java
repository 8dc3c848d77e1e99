package com.google.android.gms.internal.home;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of {@link zzal}; {@link #zza} gives the interface of a binder read from a parcel. */
public abstract class zzak extends HomeBinderStub implements zzal {
    public zzak() {
        super(zzal.class.getName());
    }

    public static zzal zza(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzal.class.getName());
        return local instanceof zzal ? (zzal) local : new Proxy(binder);
    }

    private static final class Proxy extends HomeBinderProxy implements zzal {
        Proxy(IBinder binder) {
            super(binder, zzal.class.getName());
        }
    }
}
