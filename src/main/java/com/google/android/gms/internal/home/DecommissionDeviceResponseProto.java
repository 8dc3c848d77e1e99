/*
 * The reply to a decommission request, kept as two raw numbers, a string list and a string: the
 * builder writes them through the package-private setters, and the getters turn the numbers back
 * into DecommissionResultProto and DecommissionEligibilityProto values. zzf parses bytes and zzg
 * starts a builder, both from the default instance zzi.
 */
package com.google.android.gms.internal.home;

import java.util.List;

/** The answer to a decommissioning: result, eligibility, the devices removed, an explanation. */
public final class DecommissionDeviceResponseProto extends GeneratedMessage<DecommissionDeviceResponseProto, DecommissionDeviceResponseProtoBuilder> implements MessageOrBuilder {
    static final DecommissionDeviceResponseProto zzi = new DecommissionDeviceResponseProto();
    /**
     * Result number and eligibility number; both start at 0, which reads back as the matching
     * UNSPECIFIED constant.
     */
    private int zzb;
    private int zze;
    private RepeatedFieldList zzf = zzaw();
    private String zzg = "";

    private DecommissionDeviceResponseProto() {
    }

    static {
        GeneratedMessage.zzap(DecommissionDeviceResponseProto.class, zzi);
    }

    public static DecommissionDeviceResponseProto zzf(byte[] bArr) throws InvalidMessageException {
        return (DecommissionDeviceResponseProto) GeneratedMessage.zzaz(zzi, bArr);
    }

    public static DecommissionDeviceResponseProtoBuilder zzg() {
        return (DecommissionDeviceResponseProtoBuilder) zzi.zzak();
    }

    public final DecommissionResultProto zza() {
        // A stored number with no constant, such as 3, maps to UNRECOGNIZED rather than null.
        DecommissionResultProto value = DecommissionResultProto.zza(zzb);
        return value == null ? DecommissionResultProto.UNRECOGNIZED : value;
    }

    public final DecommissionEligibilityProto zzb() {
        DecommissionEligibilityProto value = DecommissionEligibilityProto.zza(zze);
        return value == null ? DecommissionEligibilityProto.UNRECOGNIZED : value;
    }

    public final List<String> zzc() {
        // Returns the field itself rather than a copy.
        return zzf;
    }

    public final String zzd() {
        return zzg;
    }

    final void zzh(DecommissionResultProto value) {
        zzb = value.getNumber();
    }

    final void zzj(DecommissionEligibilityProto value) {
        zze = value.getNumber();
    }

    final void zzk(Iterable iterable) {
        // The list is swapped for zzax's result first whenever zzf.zza() is false, so zzae is
        // always handed the list that ends up stored in zzf.
        if (!zzf.zza()) {
            zzf = GeneratedMessage.zzax(zzf);
        }
        AbstractProtoMessage.zzae(iterable, zzf);
    }

    final void zzl(String str) {
        zzg = str;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DecommissionDeviceResponseProto();
            case 4:
                return new DecommissionDeviceResponseProtoBuilder();
            case 5:
                return zzi;
            default:
                throw null;
        }
    }
}
