package com.google.android.gms.internal.home;

public final class zzbnm extends zzbfc implements zzbgs
{

    zzbnm(byte[] bytes)
    {
        super(zzbnp.zzf);
    }

    private zzbnm()
    {
        super(null);
        throw null;
    }
}
