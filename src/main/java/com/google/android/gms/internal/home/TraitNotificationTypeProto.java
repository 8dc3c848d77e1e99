/*
 * Lists the kinds of trait notification with their wire numbers; UNRECOGNIZED covers any stored
 * number outside 0 to 5.
 */
package com.google.android.gms.internal.home;

public enum TraitNotificationTypeProto implements ProtoEnum {
    UNSPECIFIED(0),
    DATA_CHANGED(1),
    TRAITS_DELETED(2),
    OBJECTS_DELETED(3),
    PRIMING_COMPLETE(4),
    SUBSCRIPTION_STATE_CHANGED(5),
    UNRECOGNIZED(-1);

    private final int zzh;

    private TraitNotificationTypeProto(int number) {
        this.zzh = number;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.zzh;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED shows as "-1" even though getNumber defers to
        // ProtoEnumHelper for it.
        return Integer.toString(this.zzh);
    }
}
