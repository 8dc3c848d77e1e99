/*
 * Holds a read-only error message with two strings and a stored int that zzf translates. zze
 * creates instances and builders and returns the default zzg registered in the static block.
 */
package com.google.android.gms.internal.home;

public final class InvalidEntityError extends GeneratedMessage implements MessageOrBuilder {
    static final InvalidEntityError zzg = new InvalidEntityError();
    private String zze = "";
    private String zzb = "";
    /**
     * Raw stored int; callers read it through zzf(), which remaps it.
     */
    private int zzf;

    static {
        GeneratedMessage.zzap(InvalidEntityError.class, zzg);
    }

    private InvalidEntityError() {
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new InvalidEntityError();
            }
            if (methodIndex == 4) {
                return new InvalidEntityErrorBuilder(null);
            }
            if (methodIndex == 5) {
                return zzg;
            }
            throw null;
        }
        Object[] objArr = {"", "", ""};
        return zzaq(zzg, "", objArr);
    }

    public static InvalidEntityError zzc() {
        return zzg;
    }

    public final String zza() {
        return this.zzb;
    }

    public final String zzb() {
        return this.zze;
    }

    /**
     * Stored 0, 1 and 2 map to 2, 3 and 4. Any other value gives 0, which the return turns into 1.
     * For example, stored 1 gives 3 and stored 7 gives 1.
     */
    public final int zzf() {
        int i = this.zzf;
        int i2 = 2;
        if (i != 0) {
            if (i == 1) {
                i2 = 3;
            } else if (i == 2) {
                i2 = 4;
            } else {
                i2 = 0;
            }
        }
        return i2 == 0 ? 1 : i2;
    }
}
