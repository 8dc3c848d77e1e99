/*
 * Holds one predicate: a type number with a presence bit, and a single string slot zzf whose
 * meaning is given by the case number zze. The builder sets these through zzf, zzg and zzh. zzg
 * and zzh share the slot, so the later call wins.
 */
package com.google.android.gms.internal.home;

public final class InteractionPredicateProto extends GeneratedMessage implements MessageOrBuilder {
    static final InteractionPredicateProto zzh;
    private int zzb;
    private Object zzf;
    private int zzg;
    private int zze = 0;

    static {
        InteractionPredicateProto defaultInstance = new InteractionPredicateProto();
        zzh = defaultInstance;
        GeneratedMessage.zzap(InteractionPredicateProto.class, defaultInstance);
    }

    private InteractionPredicateProto() {
    }

    public static InteractionPredicateProtoBuilder zzc() {
        return (InteractionPredicateProtoBuilder) zzh.zzak();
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
                return zzaq(zzh, "", new Object[]{"", "", "", ""});
            case 3:
                return new InteractionPredicateProto();
            case 4:
                return new InteractionPredicateProtoBuilder(null);
            case 5:
                return zzh;
        }
    }

    final void zzf(InteractionPredicateType value) {
        this.zzg = value.getNumber();
        // Bit 1 of zzb records that a type was set, even when the stored number is 0 for
        // TYPE_UNSPECIFIED.
        this.zzb |= 1;
    }

    final void zzg(String value) {
        this.zze = 2;
        this.zzf = value;
    }

    final void zzh(String value) {
        // Example: zzg("a") followed by zzh("b") leaves zze at 3 and zzf holding "b"; the first
        // string is gone.
        this.zze = 3;
        this.zzf = value;
    }
}
