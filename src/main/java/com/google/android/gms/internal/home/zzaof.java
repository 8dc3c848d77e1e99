/*
 * Message with no fields: it has only a default instance, registered at class load, and a builder
 * from zza. zze follows the same operation dispatch as the other messages but passes zzaq a null
 * object array.
 */
package com.google.android.gms.internal.home;

public final class zzaof extends GeneratedMessage implements MessageOrBuilder {
    static final zzaof zzb = new zzaof();

    static {
        GeneratedMessage.zzap(zzaof.class, zzb);
    }

    private zzaof() {
    }

    /**
     * Builders come from the default instance's zzak and are cast to zzaoe.
     */
    public static zzaoe zza() {
        return (zzaoe) zzb.zzak();
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzb, "", null);
            } else if (operation == 3) {
                return new zzaof();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzb;
                }
                return new zzaoe(null);
            }
        } else {
            return (byte) 1;
        }
    }
}
