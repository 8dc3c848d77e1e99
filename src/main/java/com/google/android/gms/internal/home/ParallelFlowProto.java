/*
 * Message holding a repeated list whose element class, per its metadata array, is
 * AutomationNodeProto, plus a join strategy stored as its int number. Builders come from zzc and
 * write through the package-private zzf, which appends items, and zzg, which sets the strategy;
 * zzb turns the stored int back into a ParallelJoinStrategy.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class ParallelFlowProto extends GeneratedMessage implements MessageOrBuilder {

    public static ParallelFlowProtoBuilder zzc() {
        return (ParallelFlowProtoBuilder) zzf.zzak();
    }

    final void zzf(Iterable iterable) {
        // When the current list's zza() reports false, the list is first replaced by what
        // GeneratedMessage.zzax returns for it, and only then does zzae add the iterable's items
        // to this.zzb.
        RepeatedFieldList list = this.zzb;
        if (!list.zza()) {
            this.zzb = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzb);
    }

    final void zzg(ParallelJoinStrategy value) {
        // UNRECOGNIZED cannot be stored as -1, since its getNumber defers to
        // ProtoEnumHelper.zza().
        this.zze = value.getNumber();
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", AutomationNodeProto.class, ""};
            return zzaq(zzf, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new ParallelFlowProtoBuilder(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new ParallelFlowProto();
        }
    }

    private ParallelFlowProto() {
    }

    private RepeatedFieldList zzb = zzaw();
    private int zze;

    public final List zza() {
        return zzb;
    }

    public final ParallelJoinStrategy zzb() {
        ParallelJoinStrategy value;
        // Stored 0 gives JS_UNSPECIFIED and 1 gives JS_WHEN_ALL_FINISHED; any other number, say 3,
        // leaves value null and yields UNRECOGNIZED.
        int i = this.zze;
        if (i == 0) {
            value = ParallelJoinStrategy.JS_UNSPECIFIED;
        } else if (i != 1) {
            value = null;
        } else {
            value = ParallelJoinStrategy.JS_WHEN_ALL_FINISHED;
        }
        return value == null ? ParallelJoinStrategy.UNRECOGNIZED : value;
    }

    public static ParallelFlowProto zzd() {
        return zzf;
    }
    static final ParallelFlowProto zzf;
    static {
        ParallelFlowProto instance = new ParallelFlowProto();
        zzf = instance;
        GeneratedMessage.zzap(ParallelFlowProto.class, instance);
    }
}
