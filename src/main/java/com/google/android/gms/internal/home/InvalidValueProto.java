/*
 * Wraps one nested ValueProto, which zza reads with a fallback to ValueProto.zzB() when the field
 * is null. zze dispatches on the code minus one through nested ifs. Index 0 returns byte 1, index
 * 2 calls zzaq, indices 3 and 4 create a message or builder, index 5 returns the default zzf, and
 * all others throw.
 */
package com.google.android.gms.internal.home;

public final class InvalidValueProto extends GeneratedMessage implements MessageOrBuilder {
    static final InvalidValueProto zzf = new InvalidValueProto();
    private int zzb;
    private ValueProto zze;

    static {
        GeneratedMessage.zzap(InvalidValueProto.class, zzf);
    }

    private InvalidValueProto() {
    }

    public final ValueProto zza() {
        ValueProto config = this.zze;
        if (config == null) {
            return ValueProto.zzB();
        }
        return config;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzf, "", new Object[]{"", ""});
            } else if (operation == 3) {
                return new InvalidValueProto();
            } else {
                // Because the tests are inverted, index 4 falls past the inner if to the builder
                // return, and only index 5 returns the default.
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzf;
                }
                return new InvalidValueProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static InvalidValueProto zzb() {
        return zzf;
    }
}
