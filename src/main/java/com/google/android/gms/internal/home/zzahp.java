/*
 * Builder for zzahq, started from the shared default instance zzahq.zzb.
 */
package com.google.android.gms.internal.home;

public final class zzahp extends GeneratedMessageBuilder<zzahq, zzahp> implements MessageOrBuilder {
    zzahp() {
        super(zzahq.zzb);
    }
}
