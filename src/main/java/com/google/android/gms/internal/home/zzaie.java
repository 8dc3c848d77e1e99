/*
 * Message with two strings and no presence bits. At class load it registers itself, through zzar,
 * as a message-typed extension of the default instance from TraitExtensionHost.zza(), passing 107.
 * zzd returns a builder and zzc parses bytes, both starting from the default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzaie extends GeneratedMessage<zzaie, zzaib> implements MessageOrBuilder {
    static final zzaie zzf;
    private String zzb = "";
    private String zze = "";

    static {
        zzaie namedPairMessage = new zzaie();
        zzf = namedPairMessage;
        GeneratedMessage.zzap(zzaie.class, namedPairMessage);
        // This uses the same number and field type as zzaid's registration, but a different host,
        // TraitExtensionHost rather than zzaia. It has to run after zzf is assigned, because zzf
        // is passed as both default and value.
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzf, zzf, null, 107, FieldType.MESSAGE, zzaie.class);
    }

    private zzaie() {
    }

    public static zzaie zzc(byte[] bArr) throws InvalidMessageException {
        return (zzaie) GeneratedMessage.zzaz(zzf, bArr);
    }

    public static zzaib zzd() {
        return (zzaib) zzf.zzak();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", ""};
            return zzaq(zzf, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzaie();
        }
        if (methodIndex == 4) {
            return new zzaib();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zzf;
    }

    public final String zza() {
        return zzb;
    }

    public final String zzb() {
        return zze;
    }

    /**
     * Stores directly with no presence mask, so setting a value equal to the default leaves
     * nothing to tell it apart from unset.
     */
    final void zzf(String str) {
        zzb = str;
    }

    final void zzg(String str) {
        zze = str;
    }
}
