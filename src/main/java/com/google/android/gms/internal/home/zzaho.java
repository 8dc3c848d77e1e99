/*
 * Holds two strings, read through zza and zzb, and an int that zzc turns into a
 * SensitivityLevelProto. zzd returns the shared default instance, and zze creates instances and
 * zzahn builders for generic message code.
 */
package com.google.android.gms.internal.home;

public final class zzaho extends GeneratedMessage implements MessageOrBuilder {
    static final zzaho zzg = new zzaho();
    private int zzf;
    private String zzb = "";
    private String zze = "";

    static {
        GeneratedMessage.zzap(zzaho.class, zzg);
    }

    private zzaho() {
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzg;
                    }
                    throw null;
                }
            } else {
                return new zzaho();
            }
        } else {
            return zzaq(zzg, "", new Object[]{"", "", ""});
        }
        return new zzahn(null);
    }

    public static zzaho zzd() {
        return zzg;
    }

    public final String zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zze;
    }

    public final SensitivityLevelProto zzc() {
        // The stored int is looked up through SensitivityLevelProto.zza; when that lookup returns
        // null the result is UNRECOGNIZED instead, so zzc never returns null.
        SensitivityLevelProto value = SensitivityLevelProto.zza(this.zzf);
        return value == null ? SensitivityLevelProto.UNRECOGNIZED : value;
    }
}
