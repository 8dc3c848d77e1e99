package com.google.android.gms.internal.home;

public final class InvalidEntityError extends GeneratedMessage implements MessageOrBuilder {
    static final InvalidEntityError zzg = new InvalidEntityError();
    private String zze = "";
    private String zzb = "";
    private int zzf;

    static {
        GeneratedMessage.zzap(InvalidEntityError.class, zzg);
    }

    private InvalidEntityError() {
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new InvalidEntityError();
            }
            if (i2 == 4) {
                return new InvalidEntityErrorBuilder(null);
            }
            if (i2 == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static InvalidEntityError zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zze;
    }

    public final int zzf() {
        int i = this.zzf;
        int i2 = 2;
        if (i != 0) {
            if (i == 1) {
                i2 = 3;
            } else if (i == 2) {
                i2 = 4;
            } else {
                i2 = 0;
            }
        }
        return i2 == 0 ? 1 : i2;
    }
}
