/*
 * Wraps one nested TypeDescriptorProto: zza returns it, or TypeDescriptorProto.zzj() when it is
 * null. zzb returns the default zzf that the static block registers. zze serves the runtime
 * through nested ifs.
 */
package com.google.android.gms.internal.home;

public final class ListTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final ListTypeProto zzf = new ListTypeProto();
    private int zzb;
    private TypeDescriptorProto zze;

    static {
        GeneratedMessage.zzap(ListTypeProto.class, zzf);
    }

    private ListTypeProto() {
    }

    public final TypeDescriptorProto zza() {
        TypeDescriptorProto message = this.zze;
        if (message == null) {
            return TypeDescriptorProto.zzj();
        }
        return message;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzf, "", new Object[]{"", ""});
            } else if (operation == 3) {
                return new ListTypeProto();
            } else {
                // The inverted checks send index 4 to the builder return and only index 5 to the
                // default; any other index throws NullPointerException.
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzf;
                }
                return new ListTypeProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static ListTypeProto zzb() {
        return zzf;
    }
}
