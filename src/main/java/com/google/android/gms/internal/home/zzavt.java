/*
 * Message with one AutomationTraitProto field and a presence mask. zzb parses bytes into it
 * through zzaz against the default instance zzf, and zza reads the field. zze follows the same
 * code-to-action dispatch as its sibling messages and builds zzavs builders.
 */
package com.google.android.gms.internal.home;

public final class zzavt extends GeneratedMessage implements MessageOrBuilder {
    static final zzavt zzf = new zzavt();
    private int zzb;
    private AutomationTraitProto zze;

    static {
        GeneratedMessage.zzap(zzavt.class, zzf);
    }

    private zzavt() {
    }

    public static zzavt zzb(byte[] data) throws InvalidMessageException {
        return (zzavt) GeneratedMessage.zzaz(zzf, data);
    }

    public final AutomationTraitProto zza() {
        // An unset field yields AutomationTraitProto.zzr() instead of null.
        AutomationTraitProto details = this.zze;
        return details == null ? AutomationTraitProto.zzr() : details;
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        // Code 6 (index 5) returns zzf; any code not listed throws.
                        if (index != 5) {
                            throw null;
                        }
                        return zzf;
                    }
                    return new zzavs(null);
                }
                return new zzavt();
            }
            Object[] objects = {"", ""};
            return zzaq(zzf, "", objects);
        }
        return (byte) 1;
    }
}
