package com.google.android.gms.internal.home;

public final class zzbnb extends GeneratedMessage implements MessageOrBuilder
{

    public static zzbnb zzf(byte[] bytes)
        throws InvalidMessageException
    {
        return (zzbnb)GeneratedMessage.zzaz(zze, bytes);
    }

    public final zzbmz zzc()
    {
        zzbmz authState;
        switch(zzb)
        {
        default:
            authState = null;
            break;

        case 2:
            authState = zzbmz.AUTH_STATE_UNAUTHENTICATED;
            break;

        case 1:
            authState = zzbmz.AUTH_STATE_AUTHENTICATED;
            break;

        case 0:
            authState = zzbmz.AUTH_STATE_UNSPECIFIED;
            break;
        }
        if(authState == null)
            authState = zzbmz.UNRECOGNIZED;
        return authState;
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
            return new zzbnb();

        case 4:
            return new zzbna(null);

        case 5:
            return zze;

        case 2:
            Object[] fields = new Object[1];
            fields[0] = "";
            extra = fields;
            break;
        }
        return zzaq(zze, "", (Object[]) extra);
    }

    static final zzbnb zze;
    private int zzb;

    static 
    {
        zze = new zzbnb();
        zzap(zzbnb.class, zze);
    }

    private zzbnb()
    {
    }
}
