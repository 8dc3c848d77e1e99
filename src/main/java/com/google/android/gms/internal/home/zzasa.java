package com.google.android.gms.internal.home;

public final class zzasa extends GeneratedMessage implements MessageOrBuilder {
    static final zzasa zzh = new zzasa();
    private int zzb;
    private Object zzf;
    private int zze = 0;
    private ValueProto zzg;

    private zzasa() {
    }

    public final int zza() {
        if (zze == 1) return (Integer) zzf;
        return 0;
    }

    public static zzarz zzc() {
        return (zzarz) zzh.zzak();
    }

    static {
        GeneratedMessage.zzap(zzasa.class, zzh);
    }

    final void zzd(int number) {
        zze = 1;
        zzf = number;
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
                Object[] objects = {"", "", "", ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new zzasa();
            case 4:
                return new zzarz(null);
            case 5:
                return zzh;
        }
    }

    public final ValueProto zzb() {
        return zzg == null ? ValueProto.zzB() : zzg;
    }

    final void zzf(ValueProto typedValue) {
        typedValue.getClass();
        zzg = typedValue;
        zzb |= 1;
    }
}
