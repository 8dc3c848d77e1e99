package com.google.android.gms.internal.home;

public final class zzaoh extends GeneratedMessage implements MessageOrBuilder {
    static final zzaoh zzg = new zzaoh();
    private int zzb;
    private zzauu zze;
    private zzauu zzf;

    static {
        GeneratedMessage.zzap(zzaoh.class, zzg);
    }

    private zzaoh() {
    }

    public final zzauu zza() {
        zzauu first = this.zze;
        if (first == null) {
            return zzauu.zzj();
        }
        return first;
    }

    public final zzauu zzb() {
        zzauu second = this.zzf;
        if (second == null) {
            return zzauu.zzj();
        }
        return second;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzg, "", new Object[]{"", "", ""});
            } else if (operation == 3) {
                return new zzaoh();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzg;
                }
                return new zzaog(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzaoh zzc() {
        return zzg;
    }
}
