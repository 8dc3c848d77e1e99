/*
 * Holds one list in a RepeatedFieldList. Callers start from zzb(), a builder made from the default
 * instance, and its zzb(Iterable) reaches zzc here. zza() hands back the live list, and zze(int,
 * ...) answers the runtime's requests by id.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ValidateNodesRequestProto extends GeneratedMessage implements MessageOrBuilder {
    static final ValidateNodesRequestProto zze = new ValidateNodesRequestProto();
    /**
     * Starts as the list zzaw() returns. zzc may replace this reference before it adds, so read it
     * through zza() each time rather than keeping an old one.
     */
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(ValidateNodesRequestProto.class, zze);
    }

    private ValidateNodesRequestProto() {
    }

    public static ValidateNodesRequestProtoBuilder zzb() {
        return (ValidateNodesRequestProtoBuilder) zze.zzak();
    }

    final void zzc(Iterable values) {
        RepeatedFieldList list = this.zzb;
        // The swap has to come before zzae, because zzae adds into this.zzb and not into the
        // local. When zza() on the current list reports true, the list is used as it is.
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(values, this.zzb);
    }

    @Override
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        // Id 1 returns the byte 1, id 3 calls zzaq with an array naming AutomationNodeProto, id 4
        // gives a new message, id 5 a new builder and id 6 the default instance. Any other id
        // throws NullPointerException.
        int index = methodToInvoke - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return zze;
                    }
                    return new ValidateNodesRequestProtoBuilder(null);
                }
                return new ValidateNodesRequestProto();
            }
            Object[] objects = {"", AutomationNodeProto.class};
            return zzaq(zze, "", objects);
        }
        return (byte) 1;
    }

    public final List zza() {
        // Returns the field itself, not a copy or a read-only view; the builder wraps it with
        // Collections.unmodifiableList.
        return zzb;
    }
}
