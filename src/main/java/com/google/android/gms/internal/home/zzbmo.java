package com.google.android.gms.internal.home;

public final class zzbmo extends GeneratedMessageBuilder implements MessageOrBuilder
{

    zzbmo(byte[] bytes)
    {
        super(zzbmp.zzf);
    }

    private zzbmo()
    {
        super(null);
        throw null;
    }
}
