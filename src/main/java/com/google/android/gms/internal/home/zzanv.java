package com.google.android.gms.internal.home;

public final class zzanv extends GeneratedMessage implements MessageOrBuilder {
    static final zzanv zzf = new zzanv();
    private int zzb;
    private zzauu zze;

    static {
        GeneratedMessage.zzap(zzanv.class, zzf);
    }

    private zzanv() {
    }

    public final zzauu zza() {
        zzauu message = this.zze;
        if (message == null) {
            return zzauu.zzj();
        }
        return message;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzf, "", new Object[]{"", ""});
            } else if (operation == 3) {
                return new zzanv();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzf;
                }
                return new zzanu(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzanv zzb() {
        return zzf;
    }
}
