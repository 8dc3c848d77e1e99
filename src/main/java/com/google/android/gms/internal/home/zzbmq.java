package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class zzbmq extends GeneratedMessageBuilder implements MessageOrBuilder
{

    public final List zza()
    {
        return Collections.unmodifiableList(((zzbmr)zza).zzc());
    }

    public final zzbmq zzb(Iterable iterable)
    {
        zzB();
        ((zzbmr)zza).zzh(iterable);
        return this;
    }

    zzbmq(byte[] bytes)
    {
        super(zzbmr.zzg);
    }

    private zzbmq()
    {
        super(null);
        throw null;
    }
}
