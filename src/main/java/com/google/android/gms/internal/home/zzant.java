/*
 * Message wrapping one CandidateConstraintProto field, which zza returns. The default instance is
 * shared through zzb and registered at class load. zze follows the usual operation dispatch, with
 * zzans as the builder type.
 */
package com.google.android.gms.internal.home;

public final class zzant extends GeneratedMessage implements MessageOrBuilder {
    static final zzant zzf = new zzant();
    private int zzb;
    private CandidateConstraintProto zze;

    static {
        GeneratedMessage.zzap(zzant.class, zzf);
    }

    private zzant() {
    }

    public final CandidateConstraintProto zza() {
        CandidateConstraintProto params = this.zze;
        // An unset field is null; returning zzn() instead lets callers chain reads without a null
        // check.
        if (params == null) {
            return CandidateConstraintProto.zzn();
        }
        return params;
    }

    @Override // com.google.android.gms.internal.home.GeneratedMessage
    protected final Object zze(int i, Object argument, Object secondArgument) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation == 2) {
                return zzaq(zzf, "", new Object[]{"", ""});
            } else if (operation == 3) {
                return new zzant();
            } else {
                if (operation != 4) {
                    if (operation != 5) {
                        throw null;
                    }
                    return zzf;
                }
                return new zzans(null);
            }
        } else {
            return (byte) 1;
        }
    }

    public static zzant zzb() {
        return zzf;
    }
}
