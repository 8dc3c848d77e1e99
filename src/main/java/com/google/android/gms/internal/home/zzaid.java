/*
 * Message with one string field that registers itself at class load as a message-typed extension
 * of zzaia, passing 107 to zzar. Instances come from the builder returned by zzc or from parsing
 * bytes with zzb. The string has no presence bit.
 */
package com.google.android.gms.internal.home;

public final class zzaid extends GeneratedMessage<zzaid, zzaic> implements MessageOrBuilder {
    static final zzaid zze;
    private String zzb = "";

    static {
        zzaid extensionMessage = new zzaid();
        zze = extensionMessage;
        GeneratedMessage.zzap(zzaid.class, extensionMessage);
        // This must follow the assignment to zze, because zze is passed as both default and value
        // and would still be null earlier. The call to zzaia.zza() also makes zzaia's class
        // initialize first.
        GeneratedMessage.zzar(zzaia.zza(), zze, zze, null, 107, FieldType.MESSAGE, zzaid.class);
    }

    private zzaid() {
    }

    public static zzaid zzb(byte[] bArr) throws InvalidMessageException {
        return (zzaid) GeneratedMessage.zzaz(zze, bArr);
    }

    public static zzaic zzc() {
        return (zzaic) zze.zzak();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {""};
            return zzaq(zze, "", objArr);
        }
        if (methodIndex == 3) {
            return new zzaid();
        }
        if (methodIndex == 4) {
            return new zzaic();
        }
        if (methodIndex != 5) {
            throw null;
        }
        return zze;
    }

    public final String zza() {
        return zzb;
    }

    /**
     * A plain store with no mask to update: the string itself is the only state.
     */
    final void zzd(String str) {
        zzb = str;
    }
}
