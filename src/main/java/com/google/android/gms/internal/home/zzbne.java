package com.google.android.gms.internal.home;

public final class zzbne extends GeneratedMessageBuilder implements MessageOrBuilder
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
