/*
 * Message holding a string, an AnyMessage and a boolean, set through package-private setters that
 * ObjectCommandMessageBuilder calls. zzf returns that builder from the shared default zza.
 */
package com.google.android.gms.internal.home;

/** A command sent to one object: its id, the payload and whether it is timed. */
public final class ObjectCommandMessage extends GeneratedMessage implements MessageOrBuilder {
    static final ObjectCommandMessage zza = new ObjectCommandMessage();
    private String zzb = "";
    /**
     * Stays null until zzh runs; no getter in this class substitutes a default.
     */
    private AnyMessage zzc;
    private boolean zzd = false;

    static {
        GeneratedMessage.zzap(ObjectCommandMessage.class, zza);
    }

    private ObjectCommandMessage() {
    }

    public static ObjectCommandMessageBuilder zzf() {
        return (ObjectCommandMessageBuilder) zza.zzak();
    }

    final void zzg(String value) {
        this.zzb = value;
    }

    final void zzh(AnyMessage value) {
        this.zzc = value;
    }

    final void zzi(boolean value) {
        this.zzd = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Unlike the dispatchers that throw, this one returns null for every unlisted code, code 2
        // included.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ObjectCommandMessage();
            case 4:
                return new ObjectCommandMessageBuilder((byte[]) null);
            case 5:
                return zza;
            default:
                return null;
        }
    }
}
