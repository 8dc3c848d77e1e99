package com.google.android.gms.internal.home;

public final class zzbnk extends zzbfc implements zzbgs
{

    zzbnk(byte[] bytes)
    {
        super(zzbnr.zzp);
    }

    private zzbnk()
    {
        super(null);
        throw null;
    }
}
