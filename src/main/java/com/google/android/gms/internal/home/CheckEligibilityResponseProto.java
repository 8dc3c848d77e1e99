/*
 * A response message with an enum stored as its number, two repeated string lists and one string.
 * Builder methods reach the package-private writers zzh to zzk; zza turns the stored number back
 * into DecommissionEligibilityProto, and zzf parses bytes against the default instance zzh. Both
 * lists start as the list from zzaw and can be swapped for a copy from zzax before an append.
 */
package com.google.android.gms.internal.home;

import java.util.List;

/** The answer to an eligibility check: eligibility, the devices it touches, an explanation. */
public final class CheckEligibilityResponseProto extends GeneratedMessage<CheckEligibilityResponseProto, CheckEligibilityResponseProtoBuilder> implements MessageOrBuilder {
    static final CheckEligibilityResponseProto zzh = new CheckEligibilityResponseProto();
    private int zzb;
    /**
     * Starts as zzaw(), the helper that BuiltMessage exposes as emptyProtobufList.
     */
    private RepeatedFieldList zze = zzaw();
    private RepeatedFieldList zzf = zzaw();
    private String zzg = "";

    private CheckEligibilityResponseProto() {
    }

    static {
        GeneratedMessage.zzap(CheckEligibilityResponseProto.class, zzh);
    }

    public static CheckEligibilityResponseProto zzf(byte[] bArr) throws InvalidMessageException {
        return (CheckEligibilityResponseProto) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static CheckEligibilityResponseProtoBuilder zzg() {
        return (CheckEligibilityResponseProtoBuilder) zzh.zzak();
    }

    public final DecommissionEligibilityProto zza() {
        DecommissionEligibilityProto value = DecommissionEligibilityProto.zza(zzb);
        // A number with no matching constant maps to null, which is reported as UNRECOGNIZED.
        return value == null ? DecommissionEligibilityProto.UNRECOGNIZED : value;
    }

    public final List<String> zzb() {
        // Returns the list that is held now; if a later append through zzi swaps in a copy, a
        // reference taken earlier will not see that append.
        return zze;
    }

    public final List<String> zzc() {
        return zzf;
    }

    public final String zzd() {
        return zzg;
    }

    final void zzh(DecommissionEligibilityProto value) {
        // Stores getNumber(), so passing UNRECOGNIZED stores the value of ProtoEnumHelper.zza()
        // rather than -1.
        zzb = value.getNumber();
    }

    final void zzi(Iterable iterable) {
        // When zza() on the current list reports false, the list is first replaced by the copy
        // zzax makes of it. zzae then appends every element of the iterable to whichever list is
        // now held.
        if (!zze.zza()) {
            zze = GeneratedMessage.zzax(zze);
        }
        AbstractProtoMessage.zzae(iterable, zze);
    }

    final void zzj(Iterable iterable) {
        // Same steps as zzi, applied to the second list.
        if (!zzf.zza()) {
            zzf = GeneratedMessage.zzax(zzf);
        }
        AbstractProtoMessage.zzae(iterable, zzf);
    }

    final void zzk(String str) {
        zzg = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CheckEligibilityResponseProto();
            case 4:
                return new CheckEligibilityResponseProtoBuilder();
            case 5:
                return zzh;
            default:
                throw null;
        }
    }
}
