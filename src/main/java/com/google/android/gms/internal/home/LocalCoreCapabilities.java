/*
 * Holds one boolean, read by zzc, and is parsed from bytes by zzf through GeneratedMessage.zzaz.
 * The default zzf is created and registered in the static block after the methods, which still
 * runs when the class initializes.
 */
package com.google.android.gms.internal.home;

public final class LocalCoreCapabilities extends GeneratedMessage implements MessageOrBuilder
{

    public static LocalCoreCapabilities zzf(byte[] bytes)
        throws InvalidMessageException
    {
        return (LocalCoreCapabilities)GeneratedMessage.zzaz(zzf, bytes);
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
            return new LocalCoreCapabilities();

        case 4:
            return new LocalCoreCapabilitiesBuilder(null);

        case 5:
            return zzf;

        case 2:
            Object[] fields = new Object[2];
            fields[0] = "";
            fields[1] = "";
            // Only case 2 breaks out of the switch; it reuses the parameter extra to carry the
            // array to the zzaq call after the switch.
            extra = fields;
            break;
        }
        return zzaq(zzf, "", (Object[]) extra);
    }

    static final LocalCoreCapabilities zzf;
    private int zzb;
    private boolean zze;

    static 
    {
        zzf = new LocalCoreCapabilities();
        zzap(LocalCoreCapabilities.class, zzf);
    }

    private LocalCoreCapabilities()
    {
    }
}
