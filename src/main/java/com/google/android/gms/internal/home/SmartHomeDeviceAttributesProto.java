/*
 * Holds one string, zze, with a presence bit in zzb, and registers itself with
 * TraitExtensionHost's default message under the number 52 with FieldType.MESSAGE. Instances come
 * from parsing bytes with zzb(byte[]) or from a builder obtained through zzc(), whose setter goes
 * through zzd.
 */
package com.google.android.gms.internal.home;

public final class SmartHomeDeviceAttributesProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Assigned in the static block before zzap and zzar run, so both receive a built instance.
     */
    static final SmartHomeDeviceAttributesProto zzf;
    private int zzb;
    private String zze;

    private SmartHomeDeviceAttributesProto() {
        // Defaults to empty rather than null, so zza returns empty for a message whose zzd was
        // never called.
        this.zze = "";
    }

    /**
     * Parses the bytes against the default instance; input that does not parse raises
     * InvalidMessageException.
     */
    public static SmartHomeDeviceAttributesProto zzb(byte[] bArr) throws InvalidMessageException {
        return (SmartHomeDeviceAttributesProto) GeneratedMessage.zzaz(zzf, bArr);
    }

    public static SmartHomeDeviceAttributesProtoBuilder zzc() {
        return (SmartHomeDeviceAttributesProtoBuilder) zzf.zzak();
    }

    static {
        zzf = new SmartHomeDeviceAttributesProto();
        GeneratedMessage.zzap(SmartHomeDeviceAttributesProto.class, zzf);
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzf, zzf, null, 52, FieldType.MESSAGE, SmartHomeDeviceAttributesProto.class);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return zzaq(zzf, "", objects);
            case 3:
                return new SmartHomeDeviceAttributesProto();
            case 4:
                return new SmartHomeDeviceAttributesProtoBuilder(null);
            case 5:
                return zzf;
            default:
                throw null;
        }
    }

    public final String zza() {
        return this.zze;
    }

    final void zzd(String str) {
        // Sets bit 0 of zzb to record that the string was set, even when the value is empty.
        this.zzb |= 1;
        this.zze = str;
    }
}
