/*
 * Holds two long fields read through zza and zzb, with a shared default instance returned by zzc
 * and registered with GeneratedMessage.zzap when the class loads; zze creates instances and zzahh
 * builders for generic message code.
 */
package com.google.android.gms.internal.home;

public final class zzahi extends GeneratedMessage implements MessageOrBuilder {
    /**
     * The default is created before the static block runs, since static initializers run in
     * textual order, so zzap never receives null.
     */
    static final zzahi zzf = new zzahi();
    private long zzb;
    private long zze;

    static {
        GeneratedMessage.zzap(zzahi.class, zzf);
    }

    private zzahi() {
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
                        return zzf;
                    }
                    throw null;
                }
            } else {
                return new zzahi();
            }
        } else {
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return new zzahh(null);
    }

    public static zzahi zzc() {
        return zzf;
    }

    public final long zza() {
        return this.zzb;
    }

    public final long zzb() {
        return this.zze;
    }
}
