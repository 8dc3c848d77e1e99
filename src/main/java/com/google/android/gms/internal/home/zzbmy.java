package com.google.android.gms.internal.home;

public final class zzbmy extends GeneratedMessage implements MessageOrBuilder
{

    public static zzbmy zzf(byte[] bytes)
        throws InvalidMessageException
    {
        return (zzbmy)GeneratedMessage.zzaz(zzf, bytes);
    }

    public final zzbmx zzc()
    {
        zzbmx status;
        switch(zze)
        {
        default:
            status = null;
            break;

        case 1:
            status = zzbmx.READY;
            break;

        case 0:
            status = zzbmx.UNKNOWN;
            break;
        }
        if(status == null)
            status = zzbmx.UNRECOGNIZED;
        return status;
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
            return new zzbmy();

        case 4:
            return new zzbmw(null);

        case 5:
            return zzf;

        case 2:
            Object[] fields = new Object[2];
            fields[0] = "";
            fields[1] = "";
            extra = fields;
            break;
        }
        return zzaq(zzf, "", (Object[]) extra);
    }

    static final zzbmy zzf;
    private int zzb;
    private int zze;

    static 
    {
        zzf = new zzbmy();
        zzap(zzbmy.class, zzf);
    }

    private zzbmy()
    {
    }
}
