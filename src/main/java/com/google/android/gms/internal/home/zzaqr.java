/*
 * Builder for zzaqs, constructed around zzaqs's shared default instance zzf.
 */
package com.google.android.gms.internal.home;

public final class zzaqr extends GeneratedMessageBuilder implements MessageOrBuilder {
    zzaqr(byte[] unused) {
        super(zzaqs.zzf);
    }
}
