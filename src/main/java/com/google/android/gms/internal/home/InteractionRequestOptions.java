/*
 * Holds request options whose four private fields are written only through package-private
 * setters, which InteractionRequestOptionsBuilder calls.
 */
package com.google.android.gms.internal.home;

/** Interaction options: a flag, a name, a deadline and a sub-option. */
public final class InteractionRequestOptions extends GeneratedMessage implements MessageOrBuilder {
    static final InteractionRequestOptions zzn = new InteractionRequestOptions();
    private boolean zzb = false;
    private String zzc = "";
    private TimestampMessage zzd;
    private LocalityTypeProto zzf;

    static {
        GeneratedMessage.zzap(InteractionRequestOptions.class, zzn);
    }

    private InteractionRequestOptions() {
    }

    /**
     * The setters assign directly, with no null check and no presence bit, so a null argument is
     * stored as is.
     */
    final void zzh(boolean value) {
        this.zzb = value;
    }

    final void zzi(String value) {
        this.zzc = value;
    }

    final void zzj(TimestampMessage value) {
        this.zzd = value;
    }

    final void zzk(LocalityTypeProto value) {
        this.zzf = value;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // After the minus one, only cases 0, 3, 4 and 5 produce a value; every other index,
        // including the parser request at 7, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new InteractionRequestOptions();
            case 4:
                return new InteractionRequestOptionsBuilder((byte[]) null);
            case 5:
                return zzn;
            default:
                return null;
        }
    }
}
