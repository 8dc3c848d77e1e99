/*
 * Wraps a single SequentialFlowProto as a generated message, with bit 1 of zzb marking it as set.
 * zzb(bytes) parses serialized data against the default instance zzf and throws
 * InvalidMessageException on bad input. zzc() opens a builder, and zzd() returns zzf itself. When
 * no flow was set, zza() falls back to SequentialFlowProto.zzc() instead of returning the empty
 * field.
 */
package com.google.android.gms.internal.home;

public final class AutomationGraph extends GeneratedMessage implements MessageOrBuilder {
    static final AutomationGraph zzf = new AutomationGraph();
    private int zzb;
    private SequentialFlowProto zze;

    static {
        GeneratedMessage.zzap(AutomationGraph.class, zzf);
    }

    private AutomationGraph() {
    }

    public static AutomationGraph zzb(byte[] bytes) throws InvalidMessageException {
        return (AutomationGraph) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static AutomationGraphBuilder zzc() {
        return (AutomationGraphBuilder) zzf.zzak();
    }

    public final SequentialFlowProto zza() {
        SequentialFlowProto current = this.zze;
        return current == null ? SequentialFlowProto.zzc() : current;
    }

    // Generated-message dispatch: 0 initialized flag, 2 message info, 3 new instance, 4 new builder, 5 default instance.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Unlike the sibling messages, selector 4 reaches the builder by falling out of the nested
        // ifs to the final return.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return zzf;
                    }
                    throw null;
                }
            } else {
                return new AutomationGraph();
            }
        } else {
            return zzaq(zzf, "", new Object[]{"", ""});
        }
        return new AutomationGraphBuilder(null);
    }

    final void zzf(SequentialFlowProto value) {
        value.getClass();
        this.zze = value;
        this.zzb |= 1;
    }

    public static AutomationGraph zzd() {
        return zzf;
    }
}
