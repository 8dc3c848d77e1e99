/*
 * Message type with an int and a nested DurationMessage. zza returns the nested value, or
 * DurationMessage.zzh() when it is unset. zzb returns the shared instance zzf, which is registered
 * with GeneratedMessage.zzap when the class loads.
 */
package com.google.android.gms.internal.home;

public final class zzasj extends GeneratedMessage implements MessageOrBuilder {
    static final zzasj zzf = new zzasj();
    private int zzb;
    private DurationMessage zze;

    private zzasj() {
    }

    static {
        GeneratedMessage.zzap(zzasj.class, zzf);
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzasj();
            case 4:
                return new zzasi(null);
            case 5:
                return zzf;
        }
    }

    public static zzasj zzb() {
        return zzf;
    }

    /**
     * A null zze means unset. On zzf, whose constructor sets nothing, zza therefore returns the
     * result of DurationMessage.zzh().
     */
    public final DurationMessage zza() {
        return zze == null ? DurationMessage.zzh() : zze;
    }
}
