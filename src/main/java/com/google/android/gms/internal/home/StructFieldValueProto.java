/*
 * Holds a case pair, where zze names the case and zzf stores the value boxed, plus a ValueProto
 * sub-message tracked by bit 0 of zzb. StructFieldValueProtoBuilder sets them through zzd and zzf,
 * and the getters fall back to 0 or to ValueProto.zzB() when nothing is set.
 */
package com.google.android.gms.internal.home;

public final class StructFieldValueProto extends GeneratedMessage implements MessageOrBuilder {
    static final StructFieldValueProto zzh = new StructFieldValueProto();
    private int zzb;
    private Object zzf;
    private int zze = 0;
    private ValueProto zzg;

    private StructFieldValueProto() {
    }

    public final int zza() {
        // Returns 0 whenever the case is not 1, for example on a fresh instance where zze is 0, so
        // a stored 0 and an unset value look alike.
        if (zze == 1) return (Integer) zzf;
        return 0;
    }

    public static StructFieldValueProtoBuilder zzc() {
        return (StructFieldValueProtoBuilder) zzh.zzak();
    }

    static {
        GeneratedMessage.zzap(StructFieldValueProto.class, zzh);
    }

    final void zzd(int number) {
        // Setting the case to 1 together with the boxed number keeps the Integer cast in zza
        // valid.
        zze = 1;
        zzf = number;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return zzaq(zzh, "", objects);
            case 3:
                return new StructFieldValueProto();
            case 4:
                return new StructFieldValueProtoBuilder(null);
            case 5:
                return zzh;
        }
    }

    public final ValueProto zzb() {
        return zzg == null ? ValueProto.zzB() : zzg;
    }

    final void zzf(ValueProto typedValue) {
        // getClass() throws a NullPointerException on null, so a null value is rejected before
        // either field changes.
        typedValue.getClass();
        zzg = typedValue;
        zzb |= 1;
    }
}
