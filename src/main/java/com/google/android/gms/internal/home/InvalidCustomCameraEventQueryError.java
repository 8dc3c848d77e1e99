/*
 * Holds a read-only error message with two strings, a list and a stored int that zzg translates
 * into a small code. zze serves the runtime by creating instances or builders and returning the
 * default zzh that the static block registers.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class InvalidCustomCameraEventQueryError extends GeneratedMessage implements MessageOrBuilder {
    static final InvalidCustomCameraEventQueryError zzh = new InvalidCustomCameraEventQueryError();
    private String zzg = "";
    private RepeatedFieldList zzf = zzaw();
    private String zzb = "";
    private int zze;

    static {
        GeneratedMessage.zzap(InvalidCustomCameraEventQueryError.class, zzh);
    }

    private InvalidCustomCameraEventQueryError() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        // Index 2 (code 3) alone reaches the zzaq call at the end; any index without a branch here
        // throws.
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new InvalidCustomCameraEventQueryError();
            }
            if (methodIndex == 4) {
                return new InvalidCustomCameraEventQueryErrorBuilder(null);
            }
            if (methodIndex == 5) {
                return zzh;
            }
            throw null;
        }
        Object[] objArr = {"", "", "", ""};
        return zzaq(zzh, "", objArr);
    }

    public static InvalidCustomCameraEventQueryError zzd() {
        return zzh;
    }

    public final String zza() {
        return this.zzb;
    }

    public final List zzb() {
        return this.zzf;
    }

    public final String zzc() {
        return this.zzg;
    }

    /**
     * Maps the stored int zze by adding two when it lies in 0 to 6, giving 2 to 8. Any other
     * stored value yields 0, which the return turns into 1. For example, stored 4 gives 6 and
     * stored 9 gives 1, so results lie in 1 to 8.
     */
    public final int zzg() {
        int i;
        switch (this.zze) {
            case 0:
                i = 2;
                break;
            case 1:
                i = 3;
                break;
            case 2:
                i = 4;
                break;
            case 3:
                i = 5;
                break;
            case 4:
                i = 6;
                break;
            case 5:
                i = 7;
                break;
            case 6:
                i = 8;
                break;
            default:
                i = 0;
                break;
        }
        return i == 0 ? 1 : i;
    }
}
