/*
 * A message with two long fields and a list of ints. When the class loads, it is registered
 * through zzar with TraitExtensionHost.zza(), the number 74 and FieldType.MESSAGE. The builder's
 * setters call zzj, zzk and zzl, while zzc, zzf and zzg read the fields back, and zzh parses a
 * message from bytes.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class MatterMappingAttributesProto extends GeneratedMessage
    implements MessageOrBuilder
{

    public static MatterMappingAttributesProto zzh(byte[] bytes)
        throws InvalidMessageException
    {
        return (MatterMappingAttributesProto)GeneratedMessage.zzaz(zzg, bytes);
    }

    public static MatterMappingAttributesProtoBuilder zzi()
    {
        return (MatterMappingAttributesProtoBuilder)zzg.zzak();
    }

    final void zzk(Iterable iterable)
    {
        // If zza() on the current list returns false, zzau(list) replaces the list first, so the
        // new values go into the list that zzau returns.
        RepeatedIntList list = zze;
        if(!list.zza())
            zze = zzau(list);
        AbstractProtoMessage.zzae(iterable, zze);
    }

    public final long zzc()
    {
        return zzb;
    }

    public final List zzf()
    {
        return zze;
    }

    public final long zzg()
    {
        return zzf;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        switch(i - 1)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new MatterMappingAttributesProto();

        case 4:
            return new MatterMappingAttributesProtoBuilder(null);

        case 5:
            return zzg;

        // Builds the three-entry array, stores it in extra and breaks out to the shared zzaq call
        // below; every other case returns or throws inside the switch.
        case 2:
            Object[] fields = new Object[3];
            fields[0] = "";
            fields[1] = "";
            fields[2] = "";
            extra = fields;
            break;
        }
        return zzaq(zzg, "", (Object[]) extra);
    }

    final void zzj(long l)
    {
        zzb = l;
    }

    final void zzl(long l)
    {
        zzf = l;
    }

    static final MatterMappingAttributesProto zzg;
    private long zzb;
    private RepeatedIntList zze;
    private long zzf;

    static 
    {
        zzg = new MatterMappingAttributesProto();
        zzap(MatterMappingAttributesProto.class, zzg);
        zzar(TraitExtensionHost.zza(), zzg, zzg, null, 74, FieldType.MESSAGE, MatterMappingAttributesProto.class);
    }

    private MatterMappingAttributesProto()
    {
        // The list starts as the result of zzat(), and zzk may replace it later.
        zze = zzat();
    }
}
