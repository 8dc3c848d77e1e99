/*
 * Builder for WriteObjectsRequest over the default instance zzg. zzb calls zzB() and then appends
 * values, and zza returns a read-only view of the message's list.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class WriteObjectsRequestBuilder extends GeneratedMessageBuilder implements MessageOrBuilder
{

    public final List zza()
    {
        // The unmodifiable wrapper keeps callers who read through the builder from changing the
        // list.
        return Collections.unmodifiableList(((WriteObjectsRequest)zza).zzc());
    }

    public final WriteObjectsRequestBuilder zzb(Iterable iterable)
    {
        zzB();
        ((WriteObjectsRequest)zza).zzh(iterable);
        return this;
    }

    WriteObjectsRequestBuilder(byte[] bytes)
    {
        super(WriteObjectsRequest.zzg);
    }

    private WriteObjectsRequestBuilder()
    {
        super(null);
        throw null;
    }
}
