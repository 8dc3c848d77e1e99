package com.google.android.gms.internal.home;

public final class zzaqi extends GeneratedMessage implements MessageOrBuilder {

    public static zzaqh zzf() {
        return (zzaqh) zzh.zzak();
    }

    public final int zzb() {
        if (this.zzb == 4) {
            return ((Integer) this.zze).intValue();
        }
        return 0;
    }

    @Deprecated
    public final String zzc() {
        if (this.zzb == 1) {
            return (String) this.zze;
        }
        return "";
    }

    public final ValueProto zzd() {
        if (this.zzf == 3) {
            return (ValueProto) this.zzg;
        }
        return ValueProto.zzB();
    }

    final void zzg(int i) {
        this.zzb = 4;
        this.zze = Integer.valueOf(i);
    }

    final void zzh(ValueProto value) {
        value.getClass();
        this.zzg = value;
        this.zzf = 3;
    }

    public final boolean zza() {
        return this.zzb == 4;
    }

    @Override
    protected final Object zze(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", ValueProto.class, ExpressionProto.class};
            return zzaq(zzh, "", objArr);
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new zzaqh(null);
            }
            if (i2 == 5) {
                return zzh;
            }
            throw null;
        } else {
            return new zzaqi();
        }
    }

    private zzaqi() {
    }

    private Object zze;
    static final zzaqi zzh;
    static {
        zzaqi instance = new zzaqi();
        zzh = instance;
        GeneratedMessage.zzap(zzaqi.class, instance);
    }

    private int zzb = 0;
    private Object zzg;
    private int zzf = 0;
}
