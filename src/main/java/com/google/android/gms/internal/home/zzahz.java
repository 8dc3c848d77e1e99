/*
 * Extendable builder for zzaia, seeded with its default instance zzaia.zzf.
 */
package com.google.android.gms.internal.home;

public final class zzahz extends ExtendableMessageBuilder<zzaia, zzahz> implements MessageOrBuilder {
    zzahz() {
        super(zzaia.zzf);
    }
}
