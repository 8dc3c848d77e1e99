package com.google.android.gms.internal.home;

public final class zzbne extends zzbfc implements zzbgs
{

    zzbne(byte[] bytes)
    {
        super(zzbnf.zzf);
    }

    private zzbne()
    {
        super(null);
        throw null;
    }
}
