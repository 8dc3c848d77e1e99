/*
 * Builds InteractionFilterProto messages by calling zzB and then forwarding each change to the
 * message held in zza, returning this so calls can be chained. Its list getters return
 * unmodifiable views of the message's lists.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class InteractionFilterProtoBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {
    InteractionFilterProtoBuilder(byte[] bytes) {
        super(InteractionFilterProto.zzf);
    }

    public final List zza() {
        // The view wraps the list held at call time. If a later add makes the message swap in a
        // new list, this view keeps showing the old one.
        return Collections.unmodifiableList(((InteractionFilterProto) this.zza).zzc());
    }

    public final InteractionFilterProtoBuilder zzb(Iterable values) {
        zzB();
        ((InteractionFilterProto) this.zza).zzh(values);
        return this;
    }

    public final List zzc() {
        return Collections.unmodifiableList(((InteractionFilterProto) this.zza).zzf());
    }

    public final InteractionFilterProtoBuilder zzd(InteractionPredicateProto value) {
        zzB();
        ((InteractionFilterProto) this.zza).zzi(value);
        return this;
    }

    public final InteractionFilterProtoBuilder zze(Iterable values) {
        zzB();
        ((InteractionFilterProto) this.zza).zzj(values);
        return this;
    }

    private InteractionFilterProtoBuilder() {
        super(null);
        throw null;
    }
}
