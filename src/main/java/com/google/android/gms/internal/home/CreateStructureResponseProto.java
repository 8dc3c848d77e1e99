/*
 * A message with one string field zzb, which the constructor sets to empty and only zzd changes,
 * called from the builder's zza. zzc returns a builder made from the default zze, and zzb(bytes)
 * parses against zze.
 */
package com.google.android.gms.internal.home;

public final class CreateStructureResponseProto extends GeneratedMessage implements MessageOrBuilder {
    /**
     * Assigned before the static block runs, so zzap gets the built default instance.
     */
    static final CreateStructureResponseProto zze = new CreateStructureResponseProto();
    private String zzb;

    private CreateStructureResponseProto() {
        zzb = "";
    }

    static {
        GeneratedMessage.zzap(CreateStructureResponseProto.class, zze);
    }

    public static CreateStructureResponseProto zzb(byte[] bArr) throws InvalidMessageException {
        return (CreateStructureResponseProto) GeneratedMessage.zzaz(zze, bArr);
    }

    public static CreateStructureResponseProtoBuilder zzc() {
        return (CreateStructureResponseProtoBuilder) zze.zzak();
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
                // Method id 2 and any id outside 1 to 6 throw a NullPointerException here.
                throw null;
            case 2:
                Object[] objects = {""};
                return zzaq(zze, "", objects);
            case 3:
                return new CreateStructureResponseProto();
            case 4:
                return new CreateStructureResponseProtoBuilder(null);
            case 5:
                return zze;
        }
    }

    final void zzd(String str) {
        zzb = str;
    }
}
