/*
 * Carries a face library status as its wire number zze, with a presence bit in zzb. An instance
 * comes from zzb(bytes), which parses through GeneratedMessage.zzaz and throws
 * InvalidMessageException on bad input, or from a builder got through zzc(). The builder sets the
 * status with zzd, and zza() reads it back as a FaceLibraryStatusCode.
 */
package com.google.android.gms.internal.home;

public final class FaceLibraryAttributesProto extends GeneratedMessage implements MessageOrBuilder {
    static final FaceLibraryAttributesProto zzf = new FaceLibraryAttributesProto();
    /**
     * Presence bits: bit 1 is set once zzd stores a status.
     */
    private int zzb;
    private int zze;

    private FaceLibraryAttributesProto() {
    }

    public static FaceLibraryAttributesProto zzb(byte[] bytes) throws InvalidMessageException {
        return (FaceLibraryAttributesProto) GeneratedMessage.zzaz(zzf, bytes);
    }

    public static FaceLibraryAttributesProtoBuilder zzc() {
        return (FaceLibraryAttributesProtoBuilder) zzf.zzak();
    }

    public final FaceLibraryStatusCode zza() {
        FaceLibraryStatusCode status;
        int value = this.zze;
        if (value == 0) {
            status = FaceLibraryStatusCode.FACE_LIBRARY_STATUS_UNSPECIFIED;
        } else if (value != 1) {
            // Numbers 0, 1 and 2 map to their codes. Any other number, such as 7, gives null here
            // and then UNRECOGNIZED below.
            status = value != 2 ? null : FaceLibraryStatusCode.FACE_LIBRARY_STATUS_AVAILABLE;
        } else {
            status = FaceLibraryStatusCode.FACE_LIBRARY_STATUS_NOT_AVAILABLE;
        }
        return status == null ? FaceLibraryStatusCode.UNRECOGNIZED : status;
    }

    final void zzd(FaceLibraryStatusCode status) {
        this.zze = status.getNumber();
        // The bit is set even when the status is FACE_LIBRARY_STATUS_UNSPECIFIED.
        this.zzb |= 1;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", ""};
            return zzaq(zzf, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new FaceLibraryAttributesProtoBuilder((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzf;
        } else {
            return new FaceLibraryAttributesProto();
        }
    }

    static {
        // zzf's initializer runs before this block, so the registered default is non-null.
        GeneratedMessage.zzap(FaceLibraryAttributesProto.class, zzf);
        // Describes this message as extension field 106, of message type, of the message given by
        // TraitExtensionHost.zza().
        GeneratedMessage.zzar(TraitExtensionHost.zza(), zzf, zzf, null, 106, FieldType.MESSAGE, FaceLibraryAttributesProto.class);
    }
}
