/*
 * Message holding one of several alternatives in a single slot: zze stores the value and zzb
 * records which one it is, 1 for a ValueProto, 2, 5 and 6 for strings, 3 for an ExpressionProto, 4
 * for an int and 0 for none. Every setter writes both fields, so setting one alternative replaces
 * the last, and every getter checks zzb before casting zze, otherwise returning an empty string,
 * zero or a default message. zzo turns zzb into the case number callers see.
 */
package com.google.android.gms.internal.home;

public final class OperandProto extends GeneratedMessage implements MessageOrBuilder {

    public static OperandProtoBuilder zzh() {
        return (OperandProtoBuilder) zzf.zzak();
    }

    public final String zzb() {
        // After zzl(7), zzb is 4, so this returns an empty string rather than casting the Integer
        // held in zze.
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

    public final int zzd() {
        if (this.zzb == 4) {
            return ((Integer) this.zze).intValue();
        }
        return 0;
    }

    public final String zzg() {
        if (this.zzb == 6) {
            return (String) this.zze;
        }
        return "";
    }

    final void zzi(ValueProto value) {
        // getClass() throws a NullPointerException on null before either field changes, so a
        // failed call leaves the old alternative in place.
        value.getClass();
        this.zze = value;
        this.zzb = 1;
    }

    final void zzj(String str) {
        str.getClass();
        this.zzb = 2;
        this.zze = str;
    }

    final void zzk(ExpressionProto value) {
        value.getClass();
        this.zze = value;
        this.zzb = 3;
    }

    final void zzl(int i) {
        this.zzb = 4;
        this.zze = Integer.valueOf(i);
    }

    final void zzm(String str) {
        str.getClass();
        this.zzb = 6;
        this.zze = str;
    }

    public final int zzo() {
        // The unset state 0 reports as 7, values 1 to 6 report as themselves, and anything else
        // reports as 0.
        switch (this.zzb) {
            case 0:
                return 7;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 0;
        }
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", ValueProto.class, ExpressionProto.class};
            return zzaq(zzf, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new OperandProtoBuilder(null);
            }
            if (methodIndex == 5) {
                return zzf;
            }
            throw null;
        } else {
            return new OperandProto();
        }
    }

    private OperandProto() {
    }

    private Object zze;
    /**
     * Starts at 0, so a fresh instance has no alternative set and zzo returns 7.
     */
    private int zzb = 0;

    public final ValueProto zza() {
        if (this.zzb == 1) {
            return (ValueProto) this.zze;
        }
        return ValueProto.zzB();
    }

    public final String zzf() {
        if (this.zzb == 5) {
            return (String) this.zze;
        }
        return "";
    }
    static final OperandProto zzf;
    static {
        OperandProto instance = new OperandProto();
        zzf = instance;
        GeneratedMessage.zzap(OperandProto.class, instance);
    }
}
