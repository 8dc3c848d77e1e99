/*
 * Holds two ValueProto values. One is set by zzd and read by zza(); the other is set by zzf and
 * read by zzb(). Each setter ORs its own bit into zzb. Instances are built through zzc() and
 * ValueMapEntryProtoBuilder, and ValueMapProto keeps a list of them.
 */
package com.google.android.gms.internal.home;

public final class ValueMapEntryProto extends GeneratedMessage implements MessageOrBuilder {
    static final ValueMapEntryProto zzg = new ValueMapEntryProto();
    /**
     * Bit 1 comes from zzd and bit 2 from zzf, so setting both gives 3.
     */
    private int zzb;
    /**
     * Null until zzf sets it; zzb() reads it.
     */
    private ValueProto zzf;
    /**
     * Null until zzd sets it; zza() reads it.
     */
    private ValueProto zze;

    static {
        GeneratedMessage.zzap(ValueMapEntryProto.class, zzg);
    }

    private ValueMapEntryProto() {
    }

    public static ValueMapEntryProtoBuilder zzc() {
        return (ValueMapEntryProtoBuilder) zzg.zzak();
    }

    public final ValueProto zza() {
        ValueProto start = this.zze;
        // An unset field reads as the shared ValueProto default, not null. So this getter alone
        // cannot tell an unset field from one set to that default.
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
        // getClass() throws NullPointerException on a null argument before either field changes.
        start.getClass();
        this.zze = start;
        this.zzb |= 1;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        // Id 1 returns the byte 1, id 3 calls zzaq, id 4 gives a new message, id 5 a
        // ValueMapEntryProtoBuilder and id 6 the default instance. Other ids throw
        // NullPointerException.
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzg, "", new Object[]{"", "", ""});
            } else if (operation == 3) {
                return new ValueMapEntryProto();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzg;
                }
                return new ValueMapEntryProtoBuilder(null);
            }
        } else {
            return (byte) 1;
        }
    }

    final void zzf(ValueProto end) {
        // Same null check as zzd, so a null argument leaves both zzf and bit 2 untouched.
        end.getClass();
        this.zzf = end;
        this.zzb |= 2;
    }
}
