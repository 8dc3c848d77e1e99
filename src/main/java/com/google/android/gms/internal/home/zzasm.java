/*
 * Extendable message with one string. zzb parses bytes through GeneratedMessage.zzaz against the
 * shared instance zzg, and zzc returns that instance. Unlike the plain messages, its dispatch
 * keeps a cached byte zzf: code 1 reads it, and code 2 or any unknown code overwrites it.
 */
package com.google.android.gms.internal.home;

public final class zzasm extends ExtendableMessage implements MessageOrBuilder {
    static final zzasm zzg = new zzasm();
    /**
     * Starts at 2. The dispatch method replaces it with 0 for a null arg0 and 1 otherwise, so a
     * code-1 read after zze(2, null, null) returns 0.
     */
    private byte zzf = 2;
    private String zze;

    private zzasm() {
        zze = "";
    }

    static {
        GeneratedMessage.zzap(zzasm.class, zzg);
    }

    /**
     * Casts the result of zzaz back to zzasm; InvalidMessageException from zzaz propagates to the
     * caller.
     */
    public static zzasm zzb(byte[] bArr) throws InvalidMessageException {
        return (zzasm) GeneratedMessage.zzaz(zzg, bArr);
    }

    public static zzasm zzc() {
        return zzg;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return zzf;
            case 1:
            default:
                // Code 2 and any unknown code land here, record whether arg0 was null, and return
                // null.
                zzf = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {""};
                return zzaq(zzg, "", objects);
            case 3:
                return new zzasm();
            case 4:
                return new zzasl(null);
            case 5:
                return zzg;
        }
    }

    public final String zza() {
        return zze;
    }
}
