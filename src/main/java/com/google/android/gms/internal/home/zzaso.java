/*
 * Extendable message with a string, an int and a nested ScheduleSunEventOffsetProto. zzc parses
 * bytes through GeneratedMessage.zzaz against the shared instance zzi, zzd returns that instance,
 * and zza substitutes ScheduleSunEventOffsetProto.zzc() for an unset nested field. Its dispatch
 * caches a byte zzh in the same way zzasm does.
 */
package com.google.android.gms.internal.home;

public final class zzaso extends ExtendableMessage implements MessageOrBuilder {
    static final zzaso zzi = new zzaso();
    /**
     * Stays 2 until the dispatch method sets it to 0 for a null arg0 or 1 otherwise; code 1
     * returns it.
     */
    private byte zzh = 2;
    private String zzg;
    private ScheduleSunEventOffsetProto zzf;
    private int zze;

    private zzaso() {
        zzg = "";
    }

    static {
        GeneratedMessage.zzap(zzaso.class, zzi);
    }

    /**
     * Parses against zzi and casts the zzaz result back to zzaso; InvalidMessageException
     * propagates to the caller.
     */
    public static zzaso zzc(byte[] bArr) throws InvalidMessageException {
        return (zzaso) GeneratedMessage.zzaz(zzi, bArr);
    }

    public static zzaso zzd() {
        return zzi;
    }

    public final String zzb() {
        return zzg;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return zzh;
            case 1:
            default:
                // Reached by code 2 and by any unknown code. For example, zze(2, "x", null) sets
                // zzh to 1 and returns null.
                zzh = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return zzaq(zzi, "", objects);
            case 3:
                return new zzaso();
            case 4:
                return new zzasn(null);
            case 5:
                return zzi;
        }
    }

    /**
     * When zzf is unset, callers get the result of ScheduleSunEventOffsetProto.zzc() instead of
     * null.
     */
    public final ScheduleSunEventOffsetProto zza() {
        return zzf == null ? ScheduleSunEventOffsetProto.zzc() : zzf;
    }
}
