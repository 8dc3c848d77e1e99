package com.google.android.gms.internal.home;

public final class zzagm extends GeneratedMessage implements MessageOrBuilder {
    static final zzagm zze = new zzagm();
    private int zzb;

    static {
        GeneratedMessage.zzap(zzagm.class, zze);
    }

    private zzagm() {
    }

    public static zzagm zzb(byte[] bytes) throws InvalidMessageException {
        return (zzagm) GeneratedMessage.zzaz(zze, bytes);
    }

    public static zzagl zzc() {
        return (zzagl) zze.zzak();
    }

    final void zzd(zzagn ambientSound) {
        this.zzb = ambientSound.getNumber();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new zzagm();
            case 4:
                return new zzagl(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    public final zzagn zza() {
        zzagn ambientSound;
        switch (this.zzb) {
            case 0:
                ambientSound = zzagn.UNKNOWN;
                break;
            case 1:
                ambientSound = zzagn.OCEAN;
                break;
            case 2:
                ambientSound = zzagn.NATURE;
                break;
            case 3:
                ambientSound = zzagn.THUNDERSTORM;
                break;
            case 4:
                ambientSound = zzagn.SLEEP;
                break;
            case 5:
                ambientSound = zzagn.MEDITATION;
                break;
            case 6:
                ambientSound = zzagn.BABBLING_BROOK;
                break;
            case 7:
                ambientSound = zzagn.COUNTRY_NIGHT;
                break;
            case 8:
                ambientSound = zzagn.FIREPLACE;
                break;
            case 9:
                ambientSound = zzagn.FOREST;
                break;
            case 10:
                ambientSound = zzagn.RAIN;
                break;
            case 11:
                ambientSound = zzagn.RIVER;
                break;
            case 12:
                ambientSound = zzagn.WHITE_NOISE;
                break;
            case 13:
                ambientSound = zzagn.BABY_SHUSHER;
                break;
            case 14:
                ambientSound = zzagn.HAUNT_MY_HOUSE;
                break;
            case 15:
                ambientSound = zzagn.MINDFULNESS;
                break;
            case 16:
                ambientSound = zzagn.FAN;
                break;
            case 17:
                ambientSound = zzagn.OUTDOORS;
                break;
            case 18:
                ambientSound = zzagn.RUNNING_WATER;
                break;
            case 19:
                ambientSound = zzagn.WATER;
                break;
            default:
                ambientSound = null;
                break;
        }
        return ambientSound == null ? zzagn.UNRECOGNIZED : ambientSound;
    }
}
