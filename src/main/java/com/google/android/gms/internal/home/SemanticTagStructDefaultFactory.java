/*
 * Function0 that makes a new SemanticTagStructImpl on each invoke, so callers never share an
 * instance; zza is the single factory object.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class SemanticTagStructDefaultFactory implements Function0 {
    static final SemanticTagStructDefaultFactory zza = new SemanticTagStructDefaultFactory();

    private SemanticTagStructDefaultFactory() {
    }

    @Override  /* kotlin.jvm.functions.Function0 */
    public final Object invoke() {
        return new SemanticTagStructImpl(null, (byte) 0, (byte) 0, null, 15, null);
    }
}
