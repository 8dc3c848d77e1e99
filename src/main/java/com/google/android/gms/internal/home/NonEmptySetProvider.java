/*
 * Reports whether the held set has any element, as a boxed Boolean. The set is kept by reference
 * and its size is read on each invoke.
 */
package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.jvm.functions.Function0;

final class NonEmptySetProvider implements Function0 {
    private final Set ids;

    NonEmptySetProvider(Set set) {
        this.ids = set;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(this.ids.size() > 0);
    }
}
