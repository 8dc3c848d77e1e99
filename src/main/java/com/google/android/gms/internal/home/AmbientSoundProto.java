/*
 * A message holding one enum field, an ambient sound kept as its number in zzb. zzd writes the
 * number from the enum and zza maps it back, while the static default zze backs parsing through
 * zzb(bytes) and builders through zzc. Numbers with no matching constant read back as UNRECOGNIZED
 * rather than null.
 */
package com.google.android.gms.internal.home;

public final class AmbientSoundProto extends GeneratedMessage implements MessageOrBuilder {
    static final AmbientSoundProto zze = new AmbientSoundProto();
    /**
     * Holds the raw number, 0 (UNKNOWN) when never set, so values outside 0 to 19 stay stored
     * until zza reads them.
     */
    private int zzb;

    static {
        GeneratedMessage.zzap(AmbientSoundProto.class, zze);
    }

    private AmbientSoundProto() {
    }

    public static AmbientSoundProto zzb(byte[] bytes) throws InvalidMessageException {
        return (AmbientSoundProto) GeneratedMessage.zzaz(zze, bytes);
    }

    public static AmbientSoundProtoBuilder zzc() {
        return (AmbientSoundProtoBuilder) zze.zzak();
    }

    final void zzd(AmbientSoundType ambientSound) {
        // Setting UNRECOGNIZED stores whatever ProtoEnumHelper.zza returns, not -1.
        this.zzb = ambientSound.getNumber();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // The code is reduced by one first, so for example code 4 reaches case 3 and returns a new
        // empty message; unknown codes throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new AmbientSoundProto();
            case 4:
                return new AmbientSoundProtoBuilder(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    /**
     * The mapping repeats the numbers given in AmbientSoundType, so a constant added there needs a
     * case here too or it reads back as UNRECOGNIZED.
     */
    public final AmbientSoundType zza() {
        AmbientSoundType ambientSound;
        // Each number from 0 to 19 maps to the constant with that number, for example 12 gives
        // WHITE_NOISE.
        switch (this.zzb) {
            case 0:
                ambientSound = AmbientSoundType.UNKNOWN;
                break;
            case 1:
                ambientSound = AmbientSoundType.OCEAN;
                break;
            case 2:
                ambientSound = AmbientSoundType.NATURE;
                break;
            case 3:
                ambientSound = AmbientSoundType.THUNDERSTORM;
                break;
            case 4:
                ambientSound = AmbientSoundType.SLEEP;
                break;
            case 5:
                ambientSound = AmbientSoundType.MEDITATION;
                break;
            case 6:
                ambientSound = AmbientSoundType.BABBLING_BROOK;
                break;
            case 7:
                ambientSound = AmbientSoundType.COUNTRY_NIGHT;
                break;
            case 8:
                ambientSound = AmbientSoundType.FIREPLACE;
                break;
            case 9:
                ambientSound = AmbientSoundType.FOREST;
                break;
            case 10:
                ambientSound = AmbientSoundType.RAIN;
                break;
            case 11:
                ambientSound = AmbientSoundType.RIVER;
                break;
            case 12:
                ambientSound = AmbientSoundType.WHITE_NOISE;
                break;
            case 13:
                ambientSound = AmbientSoundType.BABY_SHUSHER;
                break;
            case 14:
                ambientSound = AmbientSoundType.HAUNT_MY_HOUSE;
                break;
            case 15:
                ambientSound = AmbientSoundType.MINDFULNESS;
                break;
            case 16:
                ambientSound = AmbientSoundType.FAN;
                break;
            case 17:
                ambientSound = AmbientSoundType.OUTDOORS;
                break;
            case 18:
                ambientSound = AmbientSoundType.RUNNING_WATER;
                break;
            case 19:
                ambientSound = AmbientSoundType.WATER;
                break;
            // Any other number, such as 20 or -1, falls here and is reported as UNRECOGNIZED.
            default:
                ambientSound = null;
                break;
        }
        return ambientSound == null ? AmbientSoundType.UNRECOGNIZED : ambientSound;
    }
}
