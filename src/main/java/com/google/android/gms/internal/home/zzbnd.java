/*
 * Message with five string fields and one boolean. Each field is written by a package-private
 * setter that also ORs a presence bit into zzb, and read by a public getter. Instances come from
 * parsing bytes with zzk(byte[]), or from the zzbnc builder returned by zzl(). The default
 * instance zzk is created and registered in the static initializer.
 */
package com.google.android.gms.internal.home;

public final class zzbnd extends GeneratedMessage implements MessageOrBuilder
{

    public static zzbnd zzk(byte[] bytes)
        throws InvalidMessageException
    {
        return (zzbnd)GeneratedMessage.zzaz(zzk, bytes);
    }

    public static zzbnc zzl()
    {
        return (zzbnc)zzk.zzak();
    }

    public final String zzc()
    {
        return zze;
    }

    public final String zzf()
    {
        return zzf;
    }

    public final String zzg()
    {
        return zzg;
    }

    public final String zzh()
    {
        return zzh;
    }

    public final String zzi()
    {
        return zzi;
    }

    public final boolean zzj()
    {
        return zzj;
    }

    @Override
    protected final Object zze(int i, Object value, Object extra)
    {
        // Dispatch is on i - 1: i = 1 gives the byte 1, i = 4 a new empty message, i = 5 a new
        // builder, i = 6 the default instance, and i = 3 builds the seven-slot table passed to
        // zzaq; any other i throws.
        switch(i - 1)
        {
        default:
            throw null;

        case 0:
            return Byte.valueOf((byte)1);

        case 3:
            return new zzbnd();

        case 4:
            return new zzbnc(null);

        case 5:
            return zzk;

        case 2:
            i = 7;
            break;
        }
        Object[] fields = new Object[i];
        fields[0] = "";
        fields[1] = "";
        fields[2] = "";
        fields[3] = "";
        fields[4] = "";
        fields[5] = "";
        fields[6] = "";
        return zzaq(zzk, "", fields);
    }

    final void zzm(String s)
    {
        // Setters use bits 1, 2, 4, 8, 0x10 and 0x20 in order; for example, setting zze and then
        // zzj leaves zzb at 0x21.
        zzb |= 1;
        zze = s;
    }

    final void zzn(String s)
    {
        zzb |= 2;
        zzf = s;
    }

    final void zzo(String s)
    {
        zzb |= 4;
        zzg = s;
    }

    final void zzp(String s)
    {
        zzb |= 8;
        zzh = s;
    }

    final void zzq(String s)
    {
        zzb |= 0x10;
        zzi = s;
    }

    final void zzr(boolean value)
    {
        zzb |= 0x20;
        zzj = value;
    }

    static final zzbnd zzk;
    private int zzb;
    private String zze;
    private String zzf;
    private String zzg;
    private String zzh;
    private String zzi;
    private boolean zzj;

    static 
    {
        zzk = new zzbnd();
        zzap(zzbnd.class, zzk);
        // Also registers zzk as extension number 57, of message type, on the host from
        // TraitExtensionHost.zza().
        zzar(TraitExtensionHost.zza(), zzk, zzk, null, 57, FieldType.MESSAGE, zzbnd.class);
    }

    private zzbnd()
    {
        // An unset string field reads as "" rather than null.
        zze = "";
        zzf = "";
        zzg = "";
        zzh = "";
        zzi = "";
    }
}
