/*
 * Message holding one string field and one int field, each exposed through a getter; no setters
 * appear here. zzg(byte[]) parses bytes against the default instance zzg. zze supplies that
 * default instance, fresh messages, zzbng builders and the field table.
 */
package com.google.android.gms.internal.home;

public final class zzbnh extends GeneratedMessage implements MessageOrBuilder
{

    public static zzbnh zzg(byte[] bytes)
        throws InvalidMessageException
    {
        return (zzbnh)GeneratedMessage.zzaz(zzg, bytes);
    }

    public final String zzc()
    {
        return zze;
    }

    public final int zzf()
    {
        return zzf;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        // Only i = 3 reaches zzaq. It puts a three-slot table into extra, while i = 1, 4, 5 and 6
        // return early and any other i throws.
        switch(i - 1)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new zzbnh();

        case 4:
            return new zzbng(null);

        case 5:
            return zzg;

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

    static final zzbnh zzg;
    private int zzb;
    private String zze;
    private int zzf;

    static 
    {
        zzg = new zzbnh();
        zzap(zzbnh.class, zzg);
    }

    private zzbnh()
    {
        zze = "";
    }
}
