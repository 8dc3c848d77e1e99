/*
 * Enum of presence states with wire numbers 0 to 2. UNRECOGNIZED holds -1, which toString prints
 * but getNumber refuses by throwing IllegalArgumentException through ProtoEnumHelper.zza.
 */
package com.google.android.gms.internal.home;

public enum PresenceStateProto implements ProtoEnum {
    PRESENCE_STATE_UNSPECIFIED(0),
    PRESENCE_STATE_OCCUPIED(1),
    PRESENCE_STATE_VACANT(2),
    UNRECOGNIZED(-1);
    
    private final int zze;

    private PresenceStateProto(int value) {
        this.zze = value;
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
