package com.google.android.gms.internal.home;

public final class zzbni extends GeneratedMessageBuilder implements MessageOrBuilder
{

    public final zzbni zza(long l)
    {
        zzB();
        ((MatterMappingAttributesProto)zza).zzj(l);
        return this;
    }

    public final zzbni zzb(Iterable iterable)
    {
        zzB();
        ((MatterMappingAttributesProto)zza).zzk(iterable);
        return this;
    }

    public final zzbni zzc(long l)
    {
        zzB();
        ((MatterMappingAttributesProto)zza).zzl(l);
        return this;
    }

    zzbni(byte[] bytes)
    {
        super(MatterMappingAttributesProto.zzg);
    }

    private zzbni()
    {
        super(null);
        throw null;
    }
}
