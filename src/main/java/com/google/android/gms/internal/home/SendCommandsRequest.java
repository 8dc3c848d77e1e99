/*
 * Batch request holding a repeated list of commands, appended through zzd and read through zzc.
 * Besides the usual message operations, zze answers code 7 with a parser built lazily over the
 * default instance, and zzg returns that parser.
 */
package com.google.android.gms.internal.home;

import java.util.List;

/** A batch of object commands. */
public final class SendCommandsRequest extends GeneratedMessage implements MessageOrBuilder {
    private static volatile ProtoMessageParser zzpz;
    static final SendCommandsRequest zza = new SendCommandsRequest();
    private RepeatedFieldList zzb = zzaw();

    static {
        GeneratedMessage.zzap(SendCommandsRequest.class, zza);
    }

    private SendCommandsRequest() {
    }

    public static ProtoMessageParser zzg() {
        return (ProtoMessageParser) zza.zze(7, null, null);
    }

    public final List zzc() {
        return this.zzb;
    }

    /**
     * When zza on the list returns false, the result of zzax is stored first, so zzae appends to
     * the list the message now holds.
     */
    final void zzd(Iterable values) {
        if (!this.zzb.zza()) {
            this.zzb = GeneratedMessage.zzax(this.zzb);
        }
        AbstractProtoMessage.zzae(values, this.zzb);
    }

    @Override
    protected final Object zze(int method, Object input, Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SendCommandsRequest();
            case 4:
                return new SendCommandsRequestBuilder((byte[]) null);
            case 5:
                return zza;
            case 6:
                // Because the field is volatile, a parser stored by one thread is visible to the
                // others.
                if (zzpz == null) {
                    zzpz = new DefaultInstanceParser(zza);
                }
                return zzpz;
            default:
                return null;
        }
    }
}
