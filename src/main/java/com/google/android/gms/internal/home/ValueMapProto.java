/*
 * Holds a list whose zzaq table names ValueMapEntryProto, and ValueProto uses it as one of its
 * kinds. zzb() gives a ValueMapProtoBuilder, whose zzb(Iterable) reaches zzd to append. zzc()
 * returns the shared default that ValueProto.zzo falls back to.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ValueMapProto extends GeneratedMessage implements MessageOrBuilder {
    static final ValueMapProto zze = new ValueMapProto();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(ValueMapProto.class, zze);
    }

    private ValueMapProto() {
    }

    public static ValueMapProtoBuilder zzb() {
        return (ValueMapProtoBuilder) zze.zzak();
    }

    final void zzd(Iterable iterable) {
        RepeatedFieldList entries = this.zzb;
        // The swap must come before zzae, because zzae adds into this.zzb. When zza() reports
        // true, the current list is kept as it is.
        if (!entries.zza()) {
            this.zzb = GeneratedMessage.zzax(entries);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        // Id 1 returns the byte 1, id 3 calls zzaq naming ValueMapEntryProto, id 4 gives a new
        // message, id 5 a ValueMapProtoBuilder and id 6 the default instance. Other ids throw
        // NullPointerException.
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zze, "", new Object[]{"", ValueMapEntryProto.class});
            } else if (operation == 3) {
                return new ValueMapProto();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zze;
                }
                return new ValueMapProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static ValueMapProto zzc() {
        // The same instance as zze; ValueProto.zzo returns it whenever the value's kind is not 20.
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
