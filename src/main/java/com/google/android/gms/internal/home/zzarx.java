/*
 * Message type with a string, two ints and a nested CandidateConstraintProto. zzb substitutes
 * CandidateConstraintProto.zzn() when the nested field is null, and zza returns the int zze. No
 * static accessor exposes zzh; it is returned by dispatch code 6 and handed to the zzarw builder.
 */
package com.google.android.gms.internal.home;

public final class zzarx extends GeneratedMessage implements MessageOrBuilder {
    static final zzarx zzh = new zzarx();
    private String zzf;
    private CandidateConstraintProto zzg;
    private int zzb;
    private int zze;

    private zzarx() {
        // zzf starts as an empty string rather than null.
        zzf = "";
    }

    static {
        GeneratedMessage.zzap(zzarx.class, zzh);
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
                return new zzarx();
            case 4:
                return new zzarw(null);
            case 5:
                return zzh;
        }
    }

    /**
     * A null zzg means the field is unset; callers then get the result of zzn() instead of null.
     */
    public final CandidateConstraintProto zzb() {
        return zzg == null ? CandidateConstraintProto.zzn() : zzg;
    }

    public final int zza() {
        return zze;
    }
}
