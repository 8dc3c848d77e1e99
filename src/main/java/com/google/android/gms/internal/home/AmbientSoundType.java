/*
 * Lists the ambient sounds with their numbers; AmbientSoundProto stores a sound by this number and
 * maps it back.
 */
package com.google.android.gms.internal.home;

public enum AmbientSoundType implements ProtoEnum {
    UNKNOWN(0),
    OCEAN(1),
    NATURE(2),
    THUNDERSTORM(3),
    SLEEP(4),
    MEDITATION(5),
    BABBLING_BROOK(6),
    COUNTRY_NIGHT(7),
    FIREPLACE(8),
    FOREST(9),
    RAIN(10),
    RIVER(11),
    WHITE_NOISE(12),
    BABY_SHUSHER(13),
    @Deprecated
    HAUNT_MY_HOUSE(14),
    @Deprecated
    MINDFULNESS(15),
    FAN(16),
    OUTDOORS(17),
    RUNNING_WATER(18),
    WATER(19),
    UNRECOGNIZED(-1);
    
    private final int zzv;

    private AmbientSoundType(int value) {
        this.zzv = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so it defers to ProtoEnumHelper.zza instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzv;
    }

    @Override
    public final String toString() {
        // toString prints the stored number, so UNRECOGNIZED prints -1.
        return Integer.toString(this.zzv);
    }
}
