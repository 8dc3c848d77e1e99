package com.google.android.gms.internal.home;

public final class zzahb extends GeneratedMessage implements MessageOrBuilder {
    static final zzahb zzf = new zzahb();
    private int zzb;
    private zzarm zze;

    static {
        GeneratedMessage.zzap(zzahb.class, zzf);
    }

    private zzahb() {
    }

    public static zzahb zzb(byte[] bytes) throws InvalidMessageException {
        return (zzahb) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static zzaha zzc() {
        return (zzaha) zzf.zzak();
    }

    public final zzarm zza() {
        zzarm current = this.zze;
        return current == null ? zzarm.zzc() : current;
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
                return new zzahb();
            }
        } else {
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return new zzaha(null);
    }

    final void zzf(zzarm value) {
        value.getClass();
        this.zze = value;
        this.zzb |= 1;
    }

    public static zzahb zzd() {
        return zzf;
    }
}
