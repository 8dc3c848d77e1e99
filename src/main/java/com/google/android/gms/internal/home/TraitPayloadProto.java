/*
 * A message with no fields, shared through its default instance zza.
 */
package com.google.android.gms.internal.home;

/** A trait payload carried by an event or a response. */
public final class TraitPayloadProto extends GeneratedMessage implements MessageOrBuilder {
    static final TraitPayloadProto zza = new TraitPayloadProto();

    static {
        GeneratedMessage.zzap(TraitPayloadProto.class, zza);
    }

    private TraitPayloadProto() {
    }

    public static TraitPayloadProto zzj() {
        return zza;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TraitPayloadProto();
            case 4:
                // There is no dedicated builder class; the generic GeneratedMessageBuilder wraps
                // the default instance directly.
                return new GeneratedMessageBuilder(zza);
            case 5:
                return zza;
            // Method 3 has no case here, so a request for the schema returns null, as does any
            // unknown method.
            default:
                return null;
        }
    }
}
