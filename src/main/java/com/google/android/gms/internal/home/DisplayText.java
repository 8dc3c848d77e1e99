/*
 * Declares a message with no fields of its own, kept as a registered default instance that zza
 * returns.
 */
package com.google.android.gms.internal.home;

/** A piece of display text. */
public final class DisplayText extends GeneratedMessage implements MessageOrBuilder {
    static final DisplayText zzb = new DisplayText();

    static {
        GeneratedMessage.zzap(DisplayText.class, zzb);
    }

    private DisplayText() {
    }

    public static DisplayText zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Unlike the siblings that use throw null, an index not listed here returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DisplayText();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
