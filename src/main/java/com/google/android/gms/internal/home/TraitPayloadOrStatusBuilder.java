/*
 * Builder for TraitPayloadOrStatus, created by its zze hook around the default instance zzh.
 */
package com.google.android.gms.internal.home;

/** Builds a [TraitPayloadOrStatus]. */
public final class TraitPayloadOrStatusBuilder extends GeneratedMessageBuilder implements MessageOrBuilder {

    TraitPayloadOrStatusBuilder(byte[] unused) {
        super(TraitPayloadOrStatus.zzh);
    }
}
