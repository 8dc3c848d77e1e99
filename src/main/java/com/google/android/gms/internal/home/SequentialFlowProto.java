/*
 * Holds one repeated field whose element class, as passed to the message info in zze, is
 * AutomationNodeProto, behind a shared default instance registered at class load. Builders come
 * from zzb() through zzak, and SequentialFlowProtoBuilder appends items through zzd, while zza
 * exposes the list field itself.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class SequentialFlowProto extends GeneratedMessage implements MessageOrBuilder {
    static final SequentialFlowProto zze = new SequentialFlowProto();
    /**
     * Starts as the list from zzaw(); zzd swaps in the result of zzax before appending whenever
     * that list reports it is not modifiable.
     */
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(SequentialFlowProto.class, zze);
    }

    private SequentialFlowProto() {
    }

    public static SequentialFlowProtoBuilder zzb() {
        return (SequentialFlowProtoBuilder) zze.zzak();
    }

    // Copies the list first when it is not modifiable, then appends all items.
    final void zzd(Iterable iterable) {
        RepeatedFieldList list = this.zzb;
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object zze(int method, Object firstArg, Object secondArg) {
        Object[] objects;
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // AutomationNodeProto.class sits in the field-info array beside the repeated list.
            objects = new Object[]{"", AutomationNodeProto.class};
            return zzaq(zze, "", objects);
        } else if (index == 3) {
            return new SequentialFlowProto();
        } else {
            if (index == 4) {
                return new SequentialFlowProtoBuilder(null);
            }
            if (index == 5) {
                return zze;
            }
            // Index 1 and any index above 5 throw a NullPointerException.
            throw null;
        }
    }

    public static SequentialFlowProto zzc() {
        return zze;
    }

    /**
     * Returns the field itself; the builder wraps it in an unmodifiable view before handing it
     * out.
     */
    public final List zza() {
        return this.zzb;
    }
}
