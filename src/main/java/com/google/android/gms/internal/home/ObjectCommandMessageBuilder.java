/*
 * Builder started from ObjectCommandMessage.zza. Each of its three setters calls zzB, writes one
 * field of the held message, and returns this.
 */
package com.google.android.gms.internal.home;

/** Builds a [ObjectCommandMessage] command. */
public final class ObjectCommandMessageBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    ObjectCommandMessageBuilder(byte[] unused) {
        super(ObjectCommandMessage.zza);
    }

    public final ObjectCommandMessageBuilder zza(String value) {
        zzB();
        ((ObjectCommandMessage) this.zza).zzg(value);
        return this;
    }

    public final ObjectCommandMessageBuilder zzb(AnyMessage value) {
        zzB();
        ((ObjectCommandMessage) this.zza).zzh(value);
        return this;
    }

    /**
     * Sets the boolean field, which is false on a new message.
     */
    public final ObjectCommandMessageBuilder zzc(boolean value) {
        zzB();
        ((ObjectCommandMessage) this.zza).zzi(value);
        return this;
    }
}
