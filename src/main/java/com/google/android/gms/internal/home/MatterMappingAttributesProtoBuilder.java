/*
 * A builder for MatterMappingAttributesProto. zza, zzb and zzc each call the inherited zzB(), then
 * set the first long, add to the int list, or set the second long of the message held in zza.
 */
package com.google.android.gms.internal.home;

public final class MatterMappingAttributesProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    public final MatterMappingAttributesProtoBuilder zza(long l)
    {
        zzB();
        ((MatterMappingAttributesProto)zza).zzj(l);
        return this;
    }

    public final MatterMappingAttributesProtoBuilder zzb(Iterable iterable)
    {
        zzB();
        ((MatterMappingAttributesProto)zza).zzk(iterable);
        return this;
    }

    public final MatterMappingAttributesProtoBuilder zzc(long l)
    {
        zzB();
        ((MatterMappingAttributesProto)zza).zzl(l);
        return this;
    }

    MatterMappingAttributesProtoBuilder(byte[] bytes)
    {
        super(MatterMappingAttributesProto.zzg);
    }

    /**
     * Always throws a NullPointerException, so instances come only from the package constructor.
     */
    private MatterMappingAttributesProtoBuilder()
    {
        super(null);
        throw null;
    }
}
