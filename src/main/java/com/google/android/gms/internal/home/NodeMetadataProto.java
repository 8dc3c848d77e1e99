/*
 * Message with one ByteString field, zzb, which starts as ByteString.zza, is read by zza and is
 * set by zzd. The static zzb returns a builder from the shared default zze, and zzc returns that
 * default itself. The node metadata map entry uses zzc as its value default.
 */
package com.google.android.gms.internal.home;

public final class NodeMetadataProto extends GeneratedMessage implements MessageOrBuilder {
    static final NodeMetadataProto zze;
    private ByteString zzb;

    private NodeMetadataProto() {
        this.zzb = ByteString.zza;
    }

    public static NodeMetadataProtoBuilder zzb() {
        return (NodeMetadataProtoBuilder) zze.zzak();
    }

    static {
        zze = new NodeMetadataProto();
        GeneratedMessage.zzap(NodeMetadataProto.class, zze);
    }

    /**
     * Rejects null with a NullPointerException before writing, so zzd never stores null.
     */
    final void zzd(ByteString value) {
        if (value != null) {
            this.zzb = value;
            return;
        }
        throw new NullPointerException();
    }

    // Handles the message operations requested by the runtime, selected by number.
    @Override
    protected final Object zze(int operation, Object input, Object extra) {
        // Codes 0, 2, 3, 4 and 5 of operation-1 are handled; any other code throws.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""};
                return zzaq(zze, "", objects);
            case 3:
                return new NodeMetadataProto();
            case 4:
                return new NodeMetadataProtoBuilder(null);
            case 5:
                return zze;
            default:
                throw null;
        }
    }

    public static NodeMetadataProto zzc() {
        return zze;
    }

    public final ByteString zza() {
        return this.zzb;
    }
}
