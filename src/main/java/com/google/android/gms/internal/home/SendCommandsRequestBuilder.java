/*
 * Builder for SendCommandsRequest: zzb adds one command by wrapping it in a singleton list, and
 * zzc adds many. Both go through the message's zzd after calling zzB.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

/** Builds a [SendCommandsRequest] batch of commands. */
public final class SendCommandsRequestBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    SendCommandsRequestBuilder(byte[] unused) {
        super(SendCommandsRequest.zza);
    }

    /**
     * The view wraps the list held at the time of the call, so a later append that replaces the
     * list is not seen through it.
     */
    public final List zza() {
        return Collections.unmodifiableList(((SendCommandsRequest) this.zza).zzc());
    }

    public final SendCommandsRequestBuilder zzb(ObjectCommandMessage value) {
        zzB();
        ((SendCommandsRequest) this.zza).zzd(Collections.singletonList(value));
        return this;
    }

    public final SendCommandsRequestBuilder zzc(Iterable values) {
        zzB();
        ((SendCommandsRequest) this.zza).zzd(values);
        return this;
    }
}
