/*
 * Holds two int fields, read through zza and zzb, plus one shared default instance that zzc
 * returns and that the static block registers with GeneratedMessage.zzap; zze lets generic message
 * code create instances and zzagq builders.
 */
package com.google.android.gms.internal.home;

public final class zzagr extends GeneratedMessage implements MessageOrBuilder {
    static final zzagr zzf = new zzagr();
    private int zzb;
    private int zze;

    static {
        GeneratedMessage.zzap(zzagr.class, zzf);
    }

    private zzagr() {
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
                    // Index 1 and any index outside 0 to 5 end here; throwing null raises a
                    // NullPointerException.
                    throw null;
                }
            } else {
                return new zzagr();
            }
        } else {
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return new zzagq(null);
    }

    public final int zza() {
        return this.zzb;
    }

    public final int zzb() {
        return this.zze;
    }

    public static zzagr zzc() {
        return zzf;
    }
}
