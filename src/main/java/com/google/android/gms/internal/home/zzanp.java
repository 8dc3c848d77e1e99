/*
 * Message carrying two String fields, both empty until set, which zza and zzb return. Its default
 * instance is built and handed to GeneratedMessage.zzap when the class loads, and zzc returns it.
 * zze maps operation codes the same way as the other messages here, with zzano as the builder.
 */
package com.google.android.gms.internal.home;

public final class zzanp extends GeneratedMessage implements MessageOrBuilder {
    static final zzanp zzg = new zzanp();
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        // Runs after zzg is assigned, so zzap receives a constructed instance and not null.
        GeneratedMessage.zzap(zzanp.class, zzg);
    }

    private zzanp() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzg, "", new Object[]{"", "", ""});
            } else if (operation == 3) {
                return new zzanp();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzg;
                }
                return new zzano(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzanp zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }
}
