/*
 * A message with one string field zzb, which stays empty until the builder's zza sets it through
 * zzd. zzc hands out a builder made from the default instance zze, and zzb(bytes) parses against
 * zze.
 */
package com.google.android.gms.internal.home;

public final class CreateStructureRequestProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Assigned before the static block runs, so zzap registers a built instance.
     */
    static final CreateStructureRequestProto zze = new CreateStructureRequestProto();
    private String zzb = "";

    private CreateStructureRequestProto() {
    }

    static {
        GeneratedMessage.zzap(CreateStructureRequestProto.class, zze);
    }

    public static CreateStructureRequestProto zzb(byte[] bArr) throws InvalidMessageException {
        return (CreateStructureRequestProto) GeneratedMessage.zzaz(zze, bArr);
    }

    public static CreateStructureRequestProtoBuilder zzc() {
        return (CreateStructureRequestProtoBuilder) zze.zzak();
    }

    public final String zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // Method id 2 and any id outside 1 to 6 end here with a NullPointerException.
                throw null;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new CreateStructureRequestProto();
            case 4:
                return new CreateStructureRequestProtoBuilder(null);
            case 5:
                return zze;
        }
    }

    final void zzd(String str) {
        zzb = str;
    }
}
