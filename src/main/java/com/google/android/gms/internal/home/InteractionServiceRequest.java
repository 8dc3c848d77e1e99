/*
 * Wraps one interaction request. The slot zzf holds one of five request messages, tagged by the
 * case number zze from 3 to 7, and an options message is tracked by bit 2 of zzb. Builders come
 * from zzc, and parsers come from zzf, which asks zze for index 7 and gets a parser created once
 * and reused. zze also keeps a cached initialization byte that index 1 returns and the default
 * branch overwrites.
 */
package com.google.android.gms.internal.home;

public final class InteractionServiceRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzk;
    static final InteractionServiceRequest zzj = new InteractionServiceRequest();
    private int zzb;
    private Object zzf;
    private zzbly zzg;
    private InteractionRequestOptions zzh;
    private int zze = 0;
    /**
     * Starts at 2; the default branch of zze stores only 0 or 1, depending on whether its input is
     * null.
     */
    private byte zzi = 2;

    static {
        GeneratedMessage.zzap(InteractionServiceRequest.class, zzj);
    }

    private InteractionServiceRequest() {
    }

    public static InteractionServiceRequestBuilder zzc() {
        return (InteractionServiceRequestBuilder) zzj.zzak();
    }

    public static ProtoMessageParser zzf() {
        return (ProtoMessageParser) zzj.zze(7, null, null);
    }

    // Dispatches on the operation index of the message runtime.
    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.zzi);
            case 2:
                return zzaq(zzj, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        zzbky.class,
                        zzblc.class,
                        WriteObjectsRequest.class,
                        zzblm.class,
                        zzbli.class,
                        SendCommandsRequest.class,
                        zzbmn.class,
                        "",
                        zzbjn.class});
            case 3:
                return new InteractionServiceRequest();
            case 4:
                return new InteractionServiceRequestBuilder((byte[]) null);
            case 5:
                return zzj;
            case 6: {
                // Lazily created parser, double-checked.
                ProtoMessageParser parser = InteractionServiceRequest.zzk;
                if (parser == null) {
                    synchronized (InteractionServiceRequest.class) {
                        parser = InteractionServiceRequest.zzk;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(zzj);
                            InteractionServiceRequest.zzk = parser;
                        }
                    }
                }

                return parser;
            }
            // Besides index 2, any index not listed above also lands here and updates zzi.
            default:
                this.zzi = (input == null) ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    final void zzg(zzblc value) {
        // getClass() on a null value throws NullPointerException before either field changes, so
        // the slot and case stay as they were.
        value.getClass();
        this.zzf = value;
        this.zze = 3;
    }

    final void zzh(WriteObjectsRequest value) {
        value.getClass();
        this.zzf = value;
        this.zze = 4;
    }

    final void zzi(zzblm value) {
        value.getClass();
        this.zzf = value;
        this.zze = 5;
    }

    /**
     * This method shares its name with the static field zzj; inside the class, zzj without
     * parentheses is the default instance.
     */
    final void zzj(zzbli value) {
        value.getClass();
        this.zzf = value;
        this.zze = 6;
    }

    final void zzk(SendCommandsRequest value) {
        value.getClass();
        this.zzf = value;
        this.zze = 7;
    }

    final void zzl(InteractionRequestOptions value) {
        value.getClass();
        this.zzh = value;
        // Options are tracked by their own bit, so setting them leaves the zze case and zzf
        // untouched.
        this.zzb |= 2;
    }
}
