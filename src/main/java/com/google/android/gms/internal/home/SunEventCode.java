/*
 * Sun events with their wire numbers; SunEventOffsetProto.zzf() stores getNumber(), and its zza()
 * maps 0, 1 and 2 back, giving UNRECOGNIZED otherwise.
 */
package com.google.android.gms.internal.home;

public enum SunEventCode implements ProtoEnum {
    UNKNOWN(0),
    SUNRISE(1),
    SUNSET(2),
    UNRECOGNIZED(-1);
    
    private final int zze;

    private SunEventCode(int number) {
        this.zze = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zze;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zze);
    }
}
