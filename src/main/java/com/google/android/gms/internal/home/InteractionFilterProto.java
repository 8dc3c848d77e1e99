/*
 * Holds a filter made of two repeated lists. zzb is filled through zzh, and zze is filled with
 * InteractionPredicateProto values through zzi and zzj. Each mutator first checks its list with
 * zza(). When that returns false, it swaps in the list produced by GeneratedMessage.zzax before
 * adding, so the writes go to that replacement. InteractionFilterProtoBuilder calls these
 * package-private mutators, each after its own zzB call.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class InteractionFilterProto extends GeneratedMessage implements MessageOrBuilder {
    static final InteractionFilterProto zzf;
    private RepeatedFieldList zzb = zzaw();
    private RepeatedFieldList zze = zzaw();

    static {
        InteractionFilterProto defaultInstance = new InteractionFilterProto();
        zzf = defaultInstance;
        GeneratedMessage.zzap(InteractionFilterProto.class, defaultInstance);
    }

    private InteractionFilterProto() {
    }

    /**
     * Returns a builder obtained from the default instance's zzak, cast to
     * InteractionFilterProtoBuilder.
     */
    public static InteractionFilterProtoBuilder zzg() {
        return (InteractionFilterProtoBuilder) zzf.zzak();
    }

    private final void zzl() {
        RepeatedFieldList protocolBufferList = this.zze;
        if (!protocolBufferList.zza()) {
            this.zze = GeneratedMessage.zzax(protocolBufferList);
        }
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzaq(zzf, "", new Object[]{"", "", InteractionPredicateProto.class});
            case 3:
                return new InteractionFilterProto();
            case 4:
                return new InteractionFilterProtoBuilder(null);
            case 5:
                return zzf;
        }
    }

    /**
     * Runs the same replacement check as zzl, written inline for zzb; zzae then adds each value
     * from the iterable to whichever list zzb now holds.
     */
    final void zzh(Iterable values) {
        RepeatedFieldList protocolBufferList = this.zzb;
        if (!protocolBufferList.zza()) {
            this.zzb = GeneratedMessage.zzax(protocolBufferList);
        }
        AbstractProtoMessage.zzae(values, this.zzb);
    }

    final void zzi(InteractionPredicateProto value) {
        if (value != null) {
            zzl();
            this.zze.add(value);
            return;
        }
        throw null;
    }

    final void zzj(Iterable values) {
        zzl();
        AbstractProtoMessage.zzae(values, this.zze);
    }

    /**
     * Returns the live list field; the builder wraps it in an unmodifiable view.
     */
    public final List zzc() {
        return this.zzb;
    }

    public final List zzf() {
        return this.zze;
    }
}
