package com.google.android.gms.internal.home;

public final class zzahg extends GeneratedMessage implements MessageOrBuilder {
    static final zzahg zzg = new zzahg();
    private int zzb;
    private int zze;
    private TimestampMessage zzf;

    static {
        GeneratedMessage.zzap(zzahg.class, zzg);
    }

    private zzahg() {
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
                return new zzahg();
            }
        } else {
            return zzaq(zzg, "", new Object[]{"", "", ""});
        }
        return new zzahe(null);
    }

    public static zzahg zzb() {
        return zzg;
    }

    public final zzahf zza() {
        int value = this.zze;
        zzahf type = value != 0 ? value != 1 ? value != 2 ? null : zzahf.DISLIKE : zzahf.LIKE : zzahf.FEEDBACK_TYPE_UNSPECIFIED;
        if (type == null) {
            return zzahf.UNRECOGNIZED;
        }
        return type;
    }
}
