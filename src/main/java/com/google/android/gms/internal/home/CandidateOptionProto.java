/*
 * A message of booleans, an int and one nested CandidateConstraintProto, each read through a plain
 * getter. A single default instance, zzk, is created at class load, registered with zzap, and
 * returned for request code 6.
 */
package com.google.android.gms.internal.home;

public final class CandidateOptionProto extends GeneratedMessage implements MessageOrBuilder {

    public final CandidateConstraintProto zzf() {
        // The nested message stays null until it is set, so the shared default of the constraint
        // type is returned in its place.
        CandidateConstraintProto value = this.zzj;
        return value == null ? CandidateConstraintProto.zzn() : value;
    }

    public final int zza() {
        // Reads the int field zze, which is a separate member from the request method of the same
        // name.
        return this.zze;
    }

    public final boolean zzb() {
        return this.zzg;
    }

    public final boolean zzc() {
        return this.zzh;
    }

    public final boolean zzd() {
        return this.zzi;
    }

    @Override
    protected final Object zze(int method, Object first, Object second) {
        // Request codes: 1 gives byte 1, 3 the field layout from zzaq, 4 a fresh instance, 5 a
        // builder started from zzk, and 6 zzk itself.
        int methodIndex = method - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex == 2) {
            Object[] objArr = {"", "", "", "", "", "", ""};
            return zzaq(zzk, "", objArr);
        } else if (methodIndex != 3) {
            if (methodIndex == 4) {
                return new CandidateOptionProtoBuilder(null);
            }
            if (methodIndex == 5) {
                return zzk;
            }
            throw null;
        } else {
            return new CandidateOptionProto();
        }
    }

    private CandidateOptionProto() {
    }

    private boolean zzg;
    private int zze;
    private boolean zzi;
    static final CandidateOptionProto zzk;
    static {
        CandidateOptionProto instance = new CandidateOptionProto();
        zzk = instance;
        GeneratedMessage.zzap(CandidateOptionProto.class, instance);
    }

    private CandidateConstraintProto zzj;
    private boolean zzh;
    private String zzf = "";
    private int zzb;
}
