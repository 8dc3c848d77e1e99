/*
 * Holds a read-only error message carrying a string, a list and a nested OperatorArgumentTypes
 * value, each read through a plain getter. zze answers runtime requests: it creates instances and
 * InvalidArgumentsForOperatorErrorBuilder objects and returns the shared default zzh, which the
 * static block registers through GeneratedMessage.zzap.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class InvalidArgumentsForOperatorError extends GeneratedMessage implements MessageOrBuilder {
    static final InvalidArgumentsForOperatorError zzh = new InvalidArgumentsForOperatorError();
    private int zzb;
    private String zze = "";
    private RepeatedFieldList zzg = zzaw();
    private OperatorArgumentTypes zzf;

    static {
        GeneratedMessage.zzap(InvalidArgumentsForOperatorError.class, zzh);
    }

    private InvalidArgumentsForOperatorError() {
    }

    public final OperatorArgumentTypes zzb() {
        OperatorArgumentTypes value = this.zzf;
        // A null nested value is replaced by OperatorArgumentTypes.zzb() on each read, and the
        // field itself stays null.
        return value == null ? OperatorArgumentTypes.zzb() : value;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        // Only index 2 (code 3) skips these branches and falls through to the zzaq call below; any
        // unmatched index throws NullPointerException.
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new InvalidArgumentsForOperatorError();
            }
            if (methodIndex == 4) {
                return new InvalidArgumentsForOperatorErrorBuilder(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", "", OperatorArgumentTypes.class};
        return zzaq(zzh, "", objArr);
    }

    public static InvalidArgumentsForOperatorError zzd() {
        return zzh;
    }

    public final String zza() {
        return this.zze;
    }

    public final List zzc() {
        return this.zzg;
    }
}
