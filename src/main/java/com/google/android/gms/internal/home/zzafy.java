/*
 * Message holding a oneof of a ValueProto, a String or an ExpressionProto. All three share the
 * field zze, and zzb records which one is held. Builders come from zzd() as zzafx, whose setters
 * call zzg, zzh or zzi. Each setter sets both fields, so only the latest member survives. Getters
 * return zze only when zzb matches their case, and a default otherwise.
 */
package com.google.android.gms.internal.home;

public final class zzafy extends GeneratedMessage implements MessageOrBuilder {
    static final zzafy zzf = new zzafy();
    private Object zze;
    /**
     * Case tag: 0 when nothing is set, otherwise 1, 2 or 3 for the member held in zze.
     */
    private int zzb = 0;

    static {
        GeneratedMessage.zzap(zzafy.class, zzf);
    }

    private zzafy() {
    }

    public static zzafx zzd() {
        return (zzafx) zzf.zzak();
    }

    public final ValueProto zza() {
        if (this.zzb == 1) {
            return (ValueProto) this.zze;
        }
        return ValueProto.zzB();
    }

    public final String zzb() {
        if (this.zzb == 2) {
            return (String) this.zze;
        }
        return "";
    }

    public final ExpressionProto zzc() {
        if (this.zzb == 3) {
            return (ExpressionProto) this.zze;
        }
        return ExpressionProto.zzf();
    }

    @Override
    protected final Object zze(int i, Object arg, Object extra) {
        // Each i - 1 selects an operation: 3 makes a new message, 4 a new builder, and 5 returns
        // the shared default zzf.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ValueProto.class, ExpressionProto.class};
                return zzaq(zzf, "", objects);
            case 3:
                return new zzafy();
            case 4:
                return new zzafx(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    final void zzg(ValueProto value) {
        // value.getClass() throws NullPointerException on null, so a null member is never stored.
        value.getClass();
        this.zze = value;
        this.zzb = 1;
    }

    final void zzh(String value) {
        value.getClass();
        this.zzb = 2;
        this.zze = value;
    }

    final void zzi(ExpressionProto value) {
        value.getClass();
        this.zze = value;
        this.zzb = 3;
    }

    public static zzafy zzf() {
        return zzf;
    }

    // Which oneof member is set: 1 to 3 by member, 4 when none is set.
    public final int zzk() {
        int i = this.zzb;
        if (i == 0) {
            return 4;
        }
        if (i != 1) {
            // Tags 2 and 3 map to themselves and any other nonzero tag to 0; for example, tag 3
            // returns 3.
            return i != 2 ? i != 3 ? 0 : 3 : 2;
        }
        return 1;
    }
}
