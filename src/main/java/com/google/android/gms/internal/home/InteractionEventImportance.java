/*
 * Lists the importance levels an interaction event can carry, each tied to a wire number from 0 to
 * 4, plus UNRECOGNIZED for numbers outside that set.
 */
package com.google.android.gms.internal.home;

/** How important an interaction event is. */
public enum InteractionEventImportance implements ProtoEnum {
    EVENT_IMPORTANCE_UNSPECIFIED(0),
    EVENT_IMPORTANCE_PRODUCTION_CRITICAL(1),
    EVENT_IMPORTANCE_PRODUCTION_STANDARD(2),
    EVENT_IMPORTANCE_INFO(3),
    EVENT_IMPORTANCE_DEBUG(4),
    UNRECOGNIZED(-1);

    private final int zzb;

    InteractionEventImportance(int i) {
        this.zzb = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED does not report its stored -1 here; it returns whatever
        // ProtoEnumHelper.zza() gives.
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzb;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so EVENT_IMPORTANCE_INFO gives "3" and UNRECOGNIZED gives
        // "-1".
        return Integer.toString(this.zzb);
    }
}
