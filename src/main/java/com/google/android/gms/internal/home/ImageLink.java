/*
 * Empty message type with one shared default zzb, registered through zzap when the class loads and
 * returned by zza().
 */
package com.google.android.gms.internal.home;

/** A link to an image. */
public final class ImageLink extends GeneratedMessage implements MessageOrBuilder {
    static final ImageLink zzb = new ImageLink();

    static {
        GeneratedMessage.zzap(ImageLink.class, zzb);
    }

    private ImageLink() {
    }

    public static ImageLink zza() {
        return zzb;
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        // Code 4 yields a new ImageLink and code 5 a builder over zzb; codes without a case return
        // null instead of throwing.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ImageLink();
            case 4:
                return new GeneratedMessageBuilder(zzb);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
