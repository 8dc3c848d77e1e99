package com.google.android.gms.internal.home;

public final class zzbnf extends GeneratedMessage implements MessageOrBuilder
{

    public static zzbnf zzf(byte[] bytes)
        throws InvalidMessageException
    {
        return (zzbnf)GeneratedMessage.zzaz(zzf, bytes);
    }

    public final boolean zzc()
    {
        return zze;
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
            return new zzbnf();

        case 4:
            return new zzbne(null);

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

    static final zzbnf zzf;
    private int zzb;
    private boolean zze;

    static 
    {
        zzf = new zzbnf();
        zzap(zzbnf.class, zzf);
    }

    private zzbnf()
    {
    }
}
