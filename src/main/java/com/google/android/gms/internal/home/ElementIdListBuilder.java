/*
 * Appends element ids to an ElementIdList and exposes them read-only.
 */
package com.google.android.gms.internal.home;

import java.util.Collections;
import java.util.List;

public final class ElementIdListBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    private ElementIdListBuilder() {
        super(ElementIdList.zze);
    }

    ElementIdListBuilder(byte[] unused) {
        this();
    }

    /**
     * The view is read-only but still tracks the message's current list.
     */
    public final List zza() {
        return Collections.unmodifiableList(((ElementIdList) this.zza).zzc());
    }

    /**
     * Ids are appended in the iterable's order after any already present.
     */
    public final ElementIdListBuilder zzb(Iterable iterable) {
        this.zzB();
        ((ElementIdList) this.zza).zzg(iterable);
        return this;
    }
}
