/*
 * Message with a single String field, empty until set, which zza returns. The static default
 * instance is registered at class load and returned by zzb. zze answers operation codes with a
 * flag byte, zzaq's result, fresh instances, zzanm builders or the default instance.
 */
package com.google.android.gms.internal.home;

public final class zzann extends GeneratedMessage implements MessageOrBuilder {
    static final zzann zze = new zzann();
    private String zzb = "";

    static {
        GeneratedMessage.zzap(zzann.class, zze);
    }

    private zzann() {
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        // Codes are shifted down by one, so i=1 becomes 0 and returns the byte 1.
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zze, "", new Object[]{""});
            } else if (operation == 3) {
                return new zzann();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zze;
                }
                return new zzanm(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzann zzb() {
        return zze;
    }

    public final String zza() {
        return this.zzb;
    }
}
