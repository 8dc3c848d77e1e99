/*
 * Join strategies with wire numbers 0 and 1 plus UNRECOGNIZED at -1; getNumber returns
 * ProtoEnumHelper.zza() for UNRECOGNIZED instead of -1, while toString prints the stored number,
 * so UNRECOGNIZED prints -1.
 */
package com.google.android.gms.internal.home;

public enum ParallelJoinStrategy implements ProtoEnum {
    JS_UNSPECIFIED(0),
    JS_WHEN_ALL_FINISHED(1),
    UNRECOGNIZED(-1);

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.zzd;
        }
        return ProtoEnumHelper.zza();
    }

    @Override
    public final String toString() {
        return Integer.toString(this.zzd);
    }
    private ParallelJoinStrategy(int i) {
        this.zzd = i;
    }
    private final int zzd;
}
