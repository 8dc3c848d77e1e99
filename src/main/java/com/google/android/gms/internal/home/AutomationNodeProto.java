/*
 * Holds one node of an automation graph: two strings, each with a presence bit in zzb, and one
 * shared slot zzf whose tag zze says which kind of value it holds. Each slot setter rejects null,
 * stores its value and overwrites the tag, so setting a second kind drops the first. Each slot
 * getter returns the stored value only when the tag matches its own number, and otherwise a
 * default instance of its type. AutomationNodeProtoBuilder drives the setters, and the message
 * runtime reaches creation and metadata through zze.
 */
package com.google.android.gms.internal.home;

public final class AutomationNodeProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Shared default instance: registered in the static block, returned by zze for index 5, and
     * the receiver of zzak in zzn.
     */
    static final AutomationNodeProto zzi = new AutomationNodeProto();
    /**
     * Presence bits: 1 means zzo has set zzg, and 2 means zzp has set zzh.
     */
    private int zzb;
    private String zzg = "";
    /**
     * Holds the value from whichever slot setter ran last; read it only through the getter whose
     * tag matches zze.
     */
    private Object zzf;
    /**
     * Stays 0 until a slot setter runs.
     */
    private int zze = 0;
    private String zzh = "";

    static {
        GeneratedMessage.zzap(AutomationNodeProto.class, zzi);
    }

    private AutomationNodeProto() {
    }

    // Maps the set oneof field number to its case value; 14 when none is set.
    public final int zzC() {
        // For example, zze = 6 after zzq gives 1, zze = 12 after zzt gives 5, and an unlisted tag
        // such as 7 falls to default and gives 0.
        switch (this.zze) {
            case 0:
                return 14;
            case 2:
                return 6;
            case 3:
                return 8;
            case 4:
                return 9;
            case 5:
                return 7;
            case 6:
                return 1;
            case 8:
                return 10;
            case 9:
                return 2;
            case 10:
                return 11;
            case 11:
                return 3;
            case 12:
                return 5;
            case 13:
                return 12;
            case 14:
                return 13;
            case 15:
                return 4;
            default:
                return 0;
        }
    }

    public static AutomationNodeProtoBuilder zzn() {
        return (AutomationNodeProtoBuilder) zzi.zzak();
    }

    public final String zza() {
        return this.zzg;
    }

    public final String zzb() {
        return this.zzh;
    }

    /**
     * Example: after zzq(seq) then zzy(d), zze is 8, so this returns SequentialFlowProto.zzc()
     * rather than seq.
     */
    public final SequentialFlowProto zzc() {
        if (this.zze == 6) {
            return (SequentialFlowProto) this.zzf;
        }
        return SequentialFlowProto.zzc();
    }

    public final ParallelFlowProto zzd() {
        if (this.zze == 9) {
            return (ParallelFlowProto) this.zzf;
        }
        return ParallelFlowProto.zzd();
    }

    public final SelectFlowProto zzf() {
        if (this.zze == 11) {
            return (SelectFlowProto) this.zzf;
        }
        return SelectFlowProto.zzc();
    }

    /**
     * zzg, zzh and zzj all return zzajz but read tags 2, 5 and 4, which zzu, zzv and zzx set.
     */
    public final zzajz zzg() {
        if (this.zze == 2) {
            return (zzajz) this.zzf;
        }
        return zzajz.zzj();
    }

    public final zzajz zzh() {
        if (this.zze == 5) {
            return (zzajz) this.zzf;
        }
        return zzajz.zzj();
    }

    public final zzaik zzi() {
        if (this.zze == 3) {
            return (zzaik) this.zzf;
        }
        return zzaik.zzg();
    }

    public final zzajz zzj() {
        if (this.zze == 4) {
            return (zzajz) this.zzf;
        }
        return zzajz.zzj();
    }

    public final DurationMessage zzk() {
        if (this.zze == 8) {
            return (DurationMessage) this.zzf;
        }
        return DurationMessage.zzh();
    }

    public final DurationMessage zzl() {
        if (this.zze == 10) {
            return (DurationMessage) this.zzf;
        }
        return DurationMessage.zzh();
    }

    public final zzafy zzm() {
        if (this.zze == 13) {
            return (zzafy) this.zzf;
        }
        return zzafy.zzf();
    }

    // Dispatches on the operation index passed in by the message runtime.
    @Override
    protected final Object zze(int method, Object first, Object second) {
        // method is 1-based. Index 0 answers with 1, 2 builds the message info, 3 makes a new
        // instance, 4 makes a new builder and 5 returns zzi. Any other index, including 1, reaches
        // throw null and fails with NullPointerException.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new AutomationNodeProto();
            }
            if (methodIndex == 4) {
                return new AutomationNodeProtoBuilder(null);
            }
            if (methodIndex == 5) {
                return zzi;
            }
            throw null;
        }
        // Positions 4 onward name message classes, including the types the slot setters accept;
        // the array goes to zzaq together with the default instance.
        Object[] objArr = new Object[18];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = zzajz.class;
        objArr[5] = zzaik.class;
        objArr[6] = zzajz.class;
        objArr[7] = zzajz.class;
        objArr[8] = SequentialFlowProto.class;
        objArr[9] = "";
        objArr[10] = DurationMessage.class;
        objArr[11] = ParallelFlowProto.class;
        objArr[12] = DurationMessage.class;
        objArr[13] = SelectFlowProto.class;
        objArr[14] = zzaof.class;
        objArr[15] = zzafy.class;
        objArr[16] = zzakm.class;
        objArr[17] = zzamd.class;
        AutomationNodeProto defaultInstance = zzi;
        return zzaq(defaultInstance, "", objArr);
    }

    final void zzo(String str) {
        // getClass() throws NullPointerException on null before the bit or the field changes, so a
        // failed call leaves the message as it was.
        str.getClass();
        this.zzb |= 1;
        this.zzg = str;
    }

    final void zzp(String str) {
        str.getClass();
        this.zzb |= 2;
        this.zzh = str;
    }

    /**
     * Replaces any earlier slot value and its tag; the same holds for every slot setter below.
     */
    final void zzq(SequentialFlowProto value) {
        value.getClass();
        this.zzf = value;
        this.zze = 6;
    }

    final void zzr(ParallelFlowProto value) {
        value.getClass();
        this.zzf = value;
        this.zze = 9;
    }

    final void zzs(SelectFlowProto value) {
        value.getClass();
        this.zzf = value;
        this.zze = 11;
    }

    final void zzt(zzaof value) {
        value.getClass();
        this.zzf = value;
        this.zze = 12;
    }

    final void zzu(zzajz value) {
        value.getClass();
        this.zzf = value;
        this.zze = 2;
    }

    final void zzv(zzajz value) {
        value.getClass();
        this.zzf = value;
        this.zze = 5;
    }

    final void zzw(zzaik value) {
        value.getClass();
        this.zzf = value;
        this.zze = 3;
    }

    final void zzx(zzajz value) {
        value.getClass();
        this.zzf = value;
        this.zze = 4;
    }

    final void zzy(DurationMessage value) {
        value.getClass();
        this.zzf = value;
        this.zze = 8;
    }

    final void zzz(DurationMessage value) {
        value.getClass();
        this.zzf = value;
        this.zze = 10;
    }

    final void zzA(zzafy value) {
        value.getClass();
        this.zzf = value;
        this.zze = 13;
    }
}
