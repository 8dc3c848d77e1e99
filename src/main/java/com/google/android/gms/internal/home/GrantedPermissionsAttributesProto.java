/*
 * Message with two repeated lists, zze and zzg, and one string, zzf, whose presence is bit 1 of
 * zzb. The builder adds elements through zzg and zzi and sets the string through zzh. zza, zzb and
 * zzc return the fields themselves. The static block creates the default instance zzh, registers
 * it with zzap, and also hands it to zzar along with TraitExtensionHost.zza().
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class GrantedPermissionsAttributesProto extends GeneratedMessage implements MessageOrBuilder {
    static final GrantedPermissionsAttributesProto zzh;
    private int zzb;
    private RepeatedFieldList zze;
    private String zzf;
    private RepeatedFieldList zzg;

    private GrantedPermissionsAttributesProto() {
        // Both lists start as the result of zzaw() and the string starts empty, so every getter
        // returns non-null on a fresh message.
        this.zze = zzaw();
        this.zzf = "";
        this.zzg = zzaw();
    }

    public static GrantedPermissionsAttributesProto zzd(byte[] bArr) throws InvalidMessageException {
        return (GrantedPermissionsAttributesProto) GeneratedMessage.zzaz(zzh, bArr);
    }

    public static GrantedPermissionsAttributesProtoBuilder zzf() {
        return (GrantedPermissionsAttributesProtoBuilder) zzh.zzak();
    }

    static {
        zzh = new GrantedPermissionsAttributesProto();
        GeneratedMessage.zzap(GrantedPermissionsAttributesProto.class, zzh);
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzh, zzh, null, 88, FieldType.MESSAGE, GrantedPermissionsAttributesProto.class);
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        // After the one-based code is shifted down, code 3 passes zzaq an array that includes
        // ApplicationGrantProto and FeatureConsentStatusProto. Code 2 and unknown codes throw.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ApplicationGrantProto.class, "", "", FeatureConsentStatusProto.class};
                return zzaq(zzh, "", objects);
            case 3:
                return new GrantedPermissionsAttributesProto();
            case 4:
                return new GrantedPermissionsAttributesProtoBuilder(null);
            case 5:
                return zzh;
            default:
                throw null;
        }
    }

    final void zzg(Iterable iterable) {
        RepeatedFieldList protoList = this.zze;
        // This uses the same swap-then-add order as zzi: if zza() is false on the current list,
        // the field is replaced by the result of zzax first, and then zzae adds into it.
        if (!protoList.zza()) {
            this.zze = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zze);
    }

    final void zzi(Iterable iterable) {
        RepeatedFieldList protoList = this.zzg;
        if (!protoList.zza()) {
            this.zzg = GeneratedMessage.zzax(protoList);
        }
        AbstractProtoMessage.zzae(iterable, this.zzg);
    }

    public final List zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final List zzc() {
        return this.zzg;
    }

    final void zzh(String str) {
        this.zzb |= 1;
        this.zzf = str;
    }
}
