/*
 * Lists the presence feature numbers 0 and 1 plus UNRECOGNIZED. getNumber for UNRECOGNIZED goes
 * through ProtoEnumHelper.zza(), while toString prints the raw -1.
 */
package com.google.android.gms.internal.home;

public enum AreaPresenceStateFeatureProto implements ProtoEnum {
    AREA_PRESENCE_STATE_FEATURE_UNAVAILABLE(0),
    AREA_PRESENCE_STATE_FEATURE_ENABLED(1),
    UNRECOGNIZED(-1);
    
    private final int zzd;

    private AreaPresenceStateFeatureProto(int value) {
        this.zzd = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzd;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzd);
    }
}
