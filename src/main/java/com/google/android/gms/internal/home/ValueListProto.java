/*
 * Holds a list whose zzaq table names ValueProto, and ValueProto uses it as one of its kinds.
 * zzb() gives a ValueListProtoBuilder made from the default instance, whose zzb(Iterable) reaches
 * zzd here. zzc() returns the shared default, which ValueProto.zzn falls back to.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ValueListProto extends GeneratedMessage implements MessageOrBuilder {
    static final ValueListProto zze = new ValueListProto();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(ValueListProto.class, zze);
    }

    private ValueListProto() {
    }

    public static ValueListProtoBuilder zzb() {
        return (ValueListProtoBuilder) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList items = this.zzb;
        // Replaces the list with the one zzax builds only when zza() reports false. This must
        // happen before zzae, which adds into this.zzb.
        if (!items.zza()) {
            this.zzb = GeneratedMessage.zzax(items);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        // Id 1 returns the byte 1, id 3 calls zzaq naming ValueProto, id 4 gives a new message, id
        // 5 a ValueListProtoBuilder and id 6 the default instance. Other ids throw
        // NullPointerException.
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zze, "", new Object[]{"", ValueProto.class});
            } else if (operation == 3) {
                return new ValueListProto();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zze;
                }
                return new ValueListProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static ValueListProto zzc() {
        // The same instance as zze; ValueProto.zzn returns it whenever the value's kind is not 15.
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
