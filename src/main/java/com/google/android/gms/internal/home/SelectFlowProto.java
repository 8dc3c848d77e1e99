/*
 * Message wrapping one repeated list whose schema names AutomationNodeProto.class. zzd appends
 * items, first replacing the list through zzax when zza on it returns false, and zza exposes the
 * held list. The shared default zze backs both zzc and the builder returned by zzb.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class SelectFlowProto extends GeneratedMessage implements MessageOrBuilder {
    static final SelectFlowProto zze = new SelectFlowProto();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(SelectFlowProto.class, zze);
    }

    private SelectFlowProto() {
    }

    public static SelectFlowProtoBuilder zzb() {
        return (SelectFlowProtoBuilder) zze.zzak();
    }

    // Copies the list first when it is not modifiable, then appends all items.
    final void zzd(Iterable iterable) {
        // The check runs on the list currently held, while the append uses the field, so the items
        // reach the replacement list whenever one was stored.
        RepeatedFieldList list = this.zzb;
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = new Object[2];
            System.arraycopy(new Object[]{"", AutomationNodeProto.class}, 0, objects, 0, 2);
            return zzaq(zze, "", objects);
        } else if (index == 3) {
            return new SelectFlowProto();
        } else {
            if (index == 4) {
                return new SelectFlowProtoBuilder(null);
            }
            if (index == 5) {
                return zze;
            }
            throw null;
        }
    }

    public static SelectFlowProto zzc() {
        return zze;
    }

    public final List zza() {
        return this.zzb;
    }
}
