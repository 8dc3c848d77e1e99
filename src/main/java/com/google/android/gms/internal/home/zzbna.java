package com.google.android.gms.internal.home;

public final class zzbna extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbna(byte[] bytes)
    {
        super(zzbnb.zze);
    }

    private zzbna()
    {
        super(null);
        throw null;
    }
}
