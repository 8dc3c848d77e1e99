/*
 * Message with two strings, each with a presence bit in zzb. Callers either take a builder from
 * zzd and set fields through it, or parse bytes with zzc. Both paths start from the default
 * instance zzg, which is registered when the class loads.
 */
package com.google.android.gms.internal.home;

public final class zzahu extends GeneratedMessage<zzahu, zzaht> implements MessageOrBuilder {
    static final zzahu zzg;
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        zzahu stringPairMessage = new zzahu();
        zzg = stringPairMessage;
        GeneratedMessage.zzap(zzahu.class, stringPairMessage);
    }

    private zzahu() {
    }

    /**
     * Parses bArr against the default instance. Malformed input surfaces as
     * InvalidMessageException rather than a partial message.
     */
    public static zzahu zzc(byte[] bArr) throws InvalidMessageException {
        return (zzahu) GeneratedMessage.zzaz(zzg, bArr);
    }

    public static zzaht zzd() {
        return (zzaht) zzg.zzak();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", ""};
            return zzaq(zzg, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzahu();
        }
        if (methodIndex == 4) {
            return new zzaht();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzg;
    }

    public final String zza() {
        return zze;
    }

    public final String zzb() {
        return zzf;
    }

    /**
     * Presence is marked whenever the setter runs, even if the value equals the default. For
     * example, calling zzf and then zzg leaves zzb at 3.
     */
    final void zzf(String str) {
        zzb |= 1;
        zze = str;
    }

    final void zzg(String str) {
        zzb |= 2;
        zzf = str;
    }
}
