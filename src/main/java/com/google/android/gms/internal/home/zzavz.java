/*
 * Message with no fields whose static block registers the default instance zzb. zza() derives a
 * zzavy builder from it, and zze handles runtime requests by code.
 */
package com.google.android.gms.internal.home;

public final class zzavz extends GeneratedMessage implements MessageOrBuilder {
    static final zzavz zzb = new zzavz();

    static {
        GeneratedMessage.zzap(zzavz.class, zzb);
    }

    private zzavz() {
    }

    public static zzavy zza() {
        return (zzavy) zzb.zzak();
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zzb;
                    }
                    return new zzavy(null);
                }
                return new zzavz();
            }
            // With no fields there is no object array, so zzaq receives null alongside the schema
            // string.
            return zzaq(zzb, "", null);
        }
        return (byte) 1;
    }
}
