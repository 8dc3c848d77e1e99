/*
 * Holds a device setup data response made of three optional message fields and one repeated list.
 * Each message field has its own presence bit in zzb. The builder calls the package-private
 * setters, which store a value and set its bit. The public getters read values back, and a missing
 * message field reads as that type's default instance, never null. The static default instance zzi
 * is the template for builders and for the operation dispatch in zze.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class GetDeviceSetupDataResponseProto extends GeneratedMessage implements MessageOrBuilder {
    static final GetDeviceSetupDataResponseProto zzi;
    /**
     * Presence bits are 1 for zze, 2 for zzg and 4 for zzh; for example, after zzj and zzm the
     * mask holds 1 + 4 = 5.
     */
    private int zzb;
    private RepeatedFieldList zzf = zzaw();
    private VendorInfoProto zzh;
    private MatterDclDeviceModelProto zzg;
    private ChipSetupProto zze;

    static {
        GetDeviceSetupDataResponseProto instance = new GetDeviceSetupDataResponseProto();
        zzi = instance;
        GeneratedMessage.zzap(GetDeviceSetupDataResponseProto.class, instance);
    }

    private GetDeviceSetupDataResponseProto() {
    }

    public static GetDeviceSetupDataResponseProtoBuilder zzi() {
        return (GetDeviceSetupDataResponseProtoBuilder) zzi.zzak();
    }

    // Dispatch on the operation code: 1 initialized flag, 3 field info, 4 new message, 5 new builder, 6 default instance.
    @Override
    protected final Object zze(int code, Object firstArg, Object secondArg) {
        // Codes are one-based, so code 4 becomes 3 and returns a new empty message. Code 2 and any
        // code past 6 reach throw null and fail with NullPointerException.
        int i = code - 1;
        if (i != 0) {
            if (i != 2) {
                if (i == 3) {
                    return new GetDeviceSetupDataResponseProto();
                }
                if (i == 4) {
                    return new GetDeviceSetupDataResponseProtoBuilder((byte[]) null);
                }
                if (i == 5) {
                    return zzi;
                }
                throw null;
            }
            return zzaq(zzi, "", new Object[]{"", "", "", ApkPackageDataProto.class, "", ""});
        }
        return (byte) 1;
    }

    public final boolean zza() {
        return (this.zzb & 1) != 0;
    }

    public final ChipSetupProto zzb() {
        ChipSetupProto value = this.zze;
        return value == null ? ChipSetupProto.zzo() : value;
    }

    public final List zzc() {
        return this.zzf;
    }

    public final boolean zzd() {
        return (this.zzb & 2) != 0;
    }

    public final MatterDclDeviceModelProto zzf() {
        MatterDclDeviceModelProto value = this.zzg;
        return value == null ? MatterDclDeviceModelProto.zzu() : value;
    }

    public final boolean zzg() {
        return (this.zzb & 4) != 0;
    }

    public final VendorInfoProto zzh() {
        VendorInfoProto value = this.zzh;
        return value == null ? VendorInfoProto.zzi() : value;
    }

    final void zzj(ChipSetupProto value) {
        // getClass() throws NullPointerException on null, so a null value is rejected before the
        // field or its bit changes.
        value.getClass();
        this.zze = value;
        this.zzb |= 1;
    }

    final void zzk(Iterable iterable) {
        RepeatedFieldList list = this.zzf;
        // When zza() is false on the current list, the field is first replaced by the result of
        // zzax. Only then does zzae add the elements, so they land in the list the field holds
        // afterwards.
        if (!list.zza()) {
            this.zzf = GeneratedMessage.zzax(list);
        }
        AbstractProtoMessage.zzae(iterable, this.zzf);
    }

    final void zzl(MatterDclDeviceModelProto value) {
        value.getClass();
        this.zzg = value;
        this.zzb |= 2;
    }

    final void zzm(VendorInfoProto value) {
        value.getClass();
        this.zzh = value;
        this.zzb |= 4;
    }
}
