/*
 * Holds two strings and one FaceCategoryCode, and each of its three setters also ORs its own bit
 * into zzb. Callers get a builder from zzf(), which casts the default instance's zzak() to
 * UpdateFaceRequestProtoBuilder, or an instance from bytes through zzd. The builder calls the
 * package-private setters, and the runtime calls zze(int, ...) for the default instance, new
 * instances and builders.
 */
package com.google.android.gms.internal.home;

public final class UpdateFaceRequestProto extends GeneratedMessage implements MessageOrBuilder {
    static final UpdateFaceRequestProto zzh = new UpdateFaceRequestProto();
    /**
     * The setters add bits to this mask: 1 from zzg, 2 from zzh and 4 from zzi. For example, zzg
     * followed by zzi leaves 1 | 4 = 5.
     */
    private int zzb;
    private String zzf = "";
    private String zze = "";
    /**
     * Holds the number from getNumber(), not the enum itself; zzc maps it back.
     */
    private int zzg;

    private UpdateFaceRequestProto() {
    }

    static {
        GeneratedMessage.zzap(UpdateFaceRequestProto.class, zzh);
    }

    /**
     * Hands the default instance and the bytes to zzaz and casts the result; an
     * InvalidMessageException from zzaz reaches the caller.
     */
    public static UpdateFaceRequestProto zzd(byte[] bytes) throws InvalidMessageException {
        return (UpdateFaceRequestProto) GeneratedMessage.zzaz(zzh, bytes);
    }

    public static UpdateFaceRequestProtoBuilder zzf() {
        return (UpdateFaceRequestProtoBuilder) zzh.zzak();
    }

    public final String zza() {
        return this.zze;
    }

    public final String zzb() {
        return this.zzf;
    }

    public final FaceCategoryCode zzc() {
        // FaceCategoryCode.zza gives null for a stored number with no matching constant, and that
        // case is reported as UNRECOGNIZED instead.
        FaceCategoryCode status = FaceCategoryCode.zza(this.zzg);
        return status == null ? FaceCategoryCode.UNRECOGNIZED : status;
    }

    final void zzg(String value) {
        this.zzb |= 1;
        this.zze = value;
    }

    final void zzh(String value) {
        this.zzb |= 2;
        this.zzf = value;
    }

    final void zzi(FaceCategoryCode status) {
        // getNumber() runs before zzb changes, so a null status throws NullPointerException and
        // leaves both fields as they were.
        this.zzg = status.getNumber();
        this.zzb |= 4;
    }

    // Dispatches the generated message operations by method id.
    @Override
    protected final Object zze(int methodId, Object argument, Object extra) {
        // Ids are shifted down by one. Id 1 returns the byte 1, id 3 goes to zzaq, id 4 gives a
        // new empty message, id 5 a new builder and id 6 the default instance. Id 2 and any other
        // id throw NullPointerException.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] fieldInfo = {"", "", "", ""};
            return zzaq(zzh, "", fieldInfo);
        } else if (index != 3) {
            if (index == 4) {
                return new UpdateFaceRequestProtoBuilder((byte[]) null);
            }
            if (index != 5) {
                throw null;
            }
            return zzh;
        } else {
            return new UpdateFaceRequestProto();
        }
    }
}
