/*
 * A message with an int zzb, an int zze and a ByteString zzf that starts as ByteString.zza. One
 * shared default instance zzg is built and registered with zzap when the class loads. zzc returns
 * that instance, and zzb(bytes) parses against it.
 */
package com.google.android.gms.internal.home;

public final class CompressedPayload extends GeneratedMessage implements MessageOrBuilder {
    static final CompressedPayload zzg;
    private int zzb;
    private int zze;
    private ByteString zzf = ByteString.zza;

    static {
        CompressedPayload defaultInstance = new CompressedPayload();
        zzg = defaultInstance;
        zzap(CompressedPayload.class, defaultInstance);
    }

    private CompressedPayload() {
    }

    /**
     * Throws InvalidMessageException when GeneratedMessage.zzaz rejects the bytes.
     */
    public static CompressedPayload zzb(byte[] bytes) throws InvalidMessageException {
        return (CompressedPayload) GeneratedMessage.zzaz(zzg, bytes);
    }

    public static CompressedPayload zzc() {
        return zzg;
    }

    public final ByteString zza() {
        return this.zzf;
    }

    // Answers the generated-message operations selected by methodId.
    @Override
    protected final Object zze(int methodId, Object firstArg, Object secondArg) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new CompressedPayload();
            case 2:
                Object[] objects = {"", "", CompressedPayloadEnumVerifier.zza, ""};
                return zzaq(zzg, "", objects);
            case 4:
                return new CompressedPayloadBuilder(null);
            case 5:
                return zzg;
            default:
                // Method ids other than 1, 3, 4, 5 and 6 end here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
