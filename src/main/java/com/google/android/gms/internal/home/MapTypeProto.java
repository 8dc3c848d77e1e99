/*
 * A message holding two TypeDescriptorProto fields, zze and zzf, whose getters never return null.
 * The runtime reaches the message through the numbered operations of the zze method.
 */
package com.google.android.gms.internal.home;

public final class MapTypeProto extends GeneratedMessage implements MessageOrBuilder {
    static final MapTypeProto zzg = new MapTypeProto();
    private int zzb;
    private TypeDescriptorProto zze;
    private TypeDescriptorProto zzf;

    static {
        GeneratedMessage.zzap(MapTypeProto.class, zzg);
    }

    private MapTypeProto() {
    }

    /**
     * Returns zze, or TypeDescriptorProto.zzj() while zze is unset, so callers need no null check.
     */
    public final TypeDescriptorProto zza() {
        TypeDescriptorProto first = this.zze;
        if (first == null) {
            return TypeDescriptorProto.zzj();
        }
        return first;
    }

    /**
     * Uses the same fallback as zza(), but for zzf.
     */
    public final TypeDescriptorProto zzb() {
        TypeDescriptorProto second = this.zzf;
        if (second == null) {
            return TypeDescriptorProto.zzj();
        }
        return second;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzg, "", new Object[]{"", "", ""});
            } else if (operation == 3) {
                return new MapTypeProto();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzg;
                }
                return new MapTypeProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static MapTypeProto zzc() {
        return zzg;
    }
}
