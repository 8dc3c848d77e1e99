/*
 * Message with two strings, each flagged by its own bit in zzb when set. zzd hands out a builder
 * seeded from the default instance, and zzc parses bytes against it. The getters return the stored
 * strings whether or not their bits are set.
 */
package com.google.android.gms.internal.home;

public final class zzahw extends GeneratedMessage<zzahw, zzahv> implements MessageOrBuilder {
    static final zzahw zzg;
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        zzahw stringPairMessage = new zzahw();
        zzg = stringPairMessage;
        GeneratedMessage.zzap(zzahw.class, stringPairMessage);
    }

    private zzahw() {
    }

    /**
     * Malformed bytes end in InvalidMessageException; the default instance zzg supplies the schema
     * to parse into.
     */
    public static zzahw zzc(byte[] bArr) throws InvalidMessageException {
        return (zzahw) GeneratedMessage.zzaz(zzg, bArr);
    }

    public static zzahv zzd() {
        return (zzahv) zzg.zzak();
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
            return new zzahw();
        }
        if (methodIndex == 4) {
            return new zzahv();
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
     * Sets bit value 1 before storing, so zza() exposes the value and the mask records it. zzg
     * does the same with bit value 2, giving zzb == 3 once both have run.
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
