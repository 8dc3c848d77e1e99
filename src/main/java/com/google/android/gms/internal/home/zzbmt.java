package com.google.android.gms.internal.home;

import java.util.List;

public final class zzbmt extends GeneratedMessage implements MessageOrBuilder
{

    public static zzbmt zzf()
    {
        return zze;
    }

    public static ProtoMessageParser zzg()
    {
        return (ProtoMessageParser)zze.zze(7, null, null);
    }

    public final List zzc()
    {
        return zzb;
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
            return new zzbmt();

        case 4:
            return new zzbms(null);

        case 5:
            return zze;

        case 2:
            Object[] fields = new Object[2];
            fields[0] = "";
            fields[1] = zzbmp.class;
            extra = fields;
            break;

        case 6:
            // Lazily creates the shared parser.
            ProtoMessageParser parser = zzf;
            if(parser != null)
                return parser;
            synchronized(zzbmt.class)
            {
                parser = zzf;
                if(parser == null)
                {
                    parser = new DefaultInstanceParser(zze);
                    zzf = parser;
                }
                return parser;
            }
        }
        return zzaq(zze, "", (Object[]) extra);
    }

    private static volatile ProtoMessageParser zzf;
    static final zzbmt zze;
    private RepeatedFieldList zzb;

    static 
    {
        zze = new zzbmt();
        zzap(zzbmt.class, zze);
    }

    private zzbmt()
    {
        zzb = zzaw();
    }
}
