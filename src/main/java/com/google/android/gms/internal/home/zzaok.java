package com.google.android.gms.internal.home;

public final class zzaok extends GeneratedMessage implements MessageOrBuilder {
    static final zzaok zzg = new zzaok();
    private int zzb;
    private ValueProto zzf;
    private ValueProto zze;

    static {
        GeneratedMessage.zzap(zzaok.class, zzg);
    }

    private zzaok() {
    }

    public static zzaoj zzc() {
        return (zzaoj) zzg.zzak();
    }

    public final ValueProto zza() {
        ValueProto start = this.zze;
        if (start == null) {
            return ValueProto.zzB();
        }
        return start;
    }

    public final ValueProto zzb() {
        ValueProto end = this.zzf;
        if (end == null) {
            return ValueProto.zzB();
        }
        return end;
    }

    final void zzd(ValueProto start) {
        start.getClass();
        this.zze = start;
        this.zzb |= 1;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzg, "", new Object[]{"", "", ""});
            } else if (operation == 3) {
                return new zzaok();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzg;
                }
                return new zzaoj(null);
            }
        } else {
            return (byte) 1;
        }
    }

    final void zzf(ValueProto end) {
        end.getClass();
        this.zzf = end;
        this.zzb |= 2;
    }
}
