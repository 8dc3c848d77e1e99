/*
 * Holds a trait element payload made of two strings, two long values and an AnyMessage, built
 * through TraitElementPayloadProtoBuilder. Whether the two longs and the AnyMessage are set is
 * tracked as bits 1, 2 and 4 of zzb; the setters raise these bits and zzc, zzf and zzh test them.
 * The strings have no presence bit and start out empty.
 */
package com.google.android.gms.internal.home;

public final class TraitElementPayloadProto extends GeneratedMessage implements MessageOrBuilder {
    static final TraitElementPayloadProto zzj;
    private int zzb;
    private long zzh;
    private AnyMessage zzi;
    private long zzg;
    private String zze = "";
    private String zzf = "";

    static {
        TraitElementPayloadProto defaultInstance = new TraitElementPayloadProto();
        zzj = defaultInstance;
        zzap(TraitElementPayloadProto.class, defaultInstance);
    }

    private TraitElementPayloadProto() {
    }

    public static TraitElementPayloadProtoBuilder zzj() {
        return (TraitElementPayloadProtoBuilder) zzj.zzak();
    }

    public final AnyMessage zzi() {
        AnyMessage payload = this.zzi;
        // When no payload has been stored, this returns the AnyMessage.zzh() instance rather than
        // null.
        return payload == null ? AnyMessage.zzh() : payload;
    }

    final void zzk(String value) {
        // Dereferences value, so a null string fails here with a NullPointerException instead of
        // being stored.
        value.getClass();
        this.zze = value;
    }

    final void zzl(String value) {
        value.getClass();
        this.zzf = value;
    }

    public final String zza() {
        return this.zze;
    }

    @Deprecated
    public final String zzb() {
        return this.zzf;
    }

    public final boolean zzc() {
        return (this.zzb & 1) != 0;
    }

    public final long zzd() {
        return this.zzg;
    }

    public final boolean zzf() {
        return (this.zzb & 2) != 0;
    }

    public final long zzg() {
        return this.zzh;
    }

    public final boolean zzh() {
        return (this.zzb & 4) != 0;
    }

    final void zzm(long value) {
        // Raising bit 1 is what lets zzc report the field as set, even when the value is 0.
        this.zzb |= 1;
        this.zzg = value;
    }

    final void zzn(long value) {
        this.zzb |= 2;
        this.zzh = value;
    }

    final void zzo(AnyMessage value) {
        this.zzi = value;
        this.zzb |= 4;
    }

    // Answers the generated-message operations selected by methodId.
    @Override
    protected final Object zze(int methodId, Object firstArg, Object secondArg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TraitElementPayloadProto();
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return zzaq(zzj, "", objects);
            case 4:
                return new TraitElementPayloadProtoBuilder(null);
            case 5:
                return zzj;
            default:
                throw null;
        }
    }
}
