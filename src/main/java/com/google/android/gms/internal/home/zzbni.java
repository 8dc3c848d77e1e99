package com.google.android.gms.internal.home;

public final class zzbni extends GeneratedMessageBuilder implements MessageOrBuilder
{

    public final zzbni zza(long l)
    {
        zzB();
        ((zzbnj)zza).zzj(l);
        return this;
    }

    public final zzbni zzb(Iterable iterable)
    {
        zzB();
        ((zzbnj)zza).zzk(iterable);
        return this;
    }

    public final zzbni zzc(long l)
    {
        zzB();
        ((zzbnj)zza).zzl(l);
        return this;
    }

    zzbni(byte[] bytes)
    {
        super(zzbnj.zzg);
    }

    private zzbni()
    {
        super(null);
        throw null;
    }
}
