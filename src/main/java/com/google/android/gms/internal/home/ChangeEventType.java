/*
 * An enum of change kinds, each tied to a wire number; UNRECOGNIZED stands for any number that has
 * no constant.
 */
package com.google.android.gms.internal.home;

public enum ChangeEventType implements ProtoEnum {
    CHANGE_TYPE_UNSPECIFIED(0),
    CHANGE_TYPE_TRANSPORT_DISCONNECTED(1),
    CHANGE_TYPE_PERMISSIONS_UPDATED(2),
    CHANGE_TYPE_DATA_RECOMPUTATION_REQUIRED(3),
    CHANGE_TYPE_CONNECTIVITY_UPDATED(4),
    CHANGE_TYPE_UNAUTHENTICATED(5),
    UNRECOGNIZED(-1);
    
    private final int value;
    
    ChangeEventType(int value2) {
        this.value = value2;
    }
    
    @Override
    public final int getNumber() {
        // UNRECOGNIZED does not report its stored -1: getNumber returns ProtoEnumHelper.zza() for
        // it, while toString still prints -1.
        if (this == ChangeEventType.UNRECOGNIZED) {
            return ProtoEnumHelper.zza();
        }
        return this.value;
    }
    
    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
