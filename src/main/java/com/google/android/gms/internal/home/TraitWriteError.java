/*
 * Holds a write error: a string, and an RpcStatus whose presence is bit 1 of zzb, plus the usual
 * zze hook with the default instance zzg. The method zzg() returns RpcStatus.zzh() instead of null
 * when no status is stored.
 */
package com.google.android.gms.internal.home;

public final class TraitWriteError extends GeneratedMessage implements MessageOrBuilder
{

    public final RpcStatus zzg()
    {
        RpcStatus detail = zzf;
        if(detail == null)
            detail = RpcStatus.zzh();
        return detail;
    }

    public final String zzc()
    {
        return zze;
    }

    public final boolean zzf()
    {
        boolean present;
        if((zzb & 1) != 0)
            present = true;
        else
            present = false;
        return present;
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
            return new TraitWriteError();

        case 4:
            return new TraitWriteErrorBuilder(null);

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
        // Only method 3 reaches this line, because every other handled case returns directly and
        // the default throws. So extra here is always the schema array built in case 2.
        return zzaq(zzg, "", (Object[]) extra);
    }

    static final TraitWriteError zzg;
    private int zzb;
    private RpcStatus zzf;
    private String zze;

    static 
    {
        zzg = new TraitWriteError();
        zzap(TraitWriteError.class, zzg);
    }

    private TraitWriteError()
    {
        zze = "";
    }
}
