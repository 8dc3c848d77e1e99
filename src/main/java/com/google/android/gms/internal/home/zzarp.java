package com.google.android.gms.internal.home;

public final class zzarp extends GeneratedMessage implements MessageOrBuilder {
    static final zzarp zzg = new zzarp();
    private int zzb;
    private int zze;
    private DurationMessage zzf;

    private zzarp() {
    }

    public static zzarn zzc() {
        return (zzarn) zzg.zzak();
    }

    public final DurationMessage zzb() {
        return zzf == null ? DurationMessage.zzh() : zzf;
    }

    static {
        GeneratedMessage.zzap(zzarp.class, zzg);
    }

    final void zzf(zzaro sunEvent) {
        zze = sunEvent.getNumber();
    }

    public final zzaro zza() {
        zzaro sunEvent;
        switch (zze) {
            case 0:
                sunEvent = zzaro.UNKNOWN;
                break;
            case 1:
                sunEvent = zzaro.SUNRISE;
                break;
            case 2:
                sunEvent = zzaro.SUNSET;
                break;
            default:
                sunEvent = null;
                break;
        }
        return sunEvent == null ? zzaro.UNRECOGNIZED : sunEvent;
    }

    final void zzg(DurationMessage durationProto) {
        durationProto.getClass();
        zzf = durationProto;
        zzb |= 1;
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
                Object[] objects = {"", "", ""};
                return zzaq(zzg, "", objects);
            case 3:
                return new zzarp();
            case 4:
                return new zzarn(null);
            case 5:
                return zzg;
        }
    }

    public static zzarp zzd() {
        return zzg;
    }
}
