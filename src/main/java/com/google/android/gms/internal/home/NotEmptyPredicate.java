/*
 * A no-argument function that reports whether the wrapped set has any element, reading the set
 * anew on each invoke.
 */
package com.google.android.gms.internal.home;

import java.util.Set;

import kotlin.jvm.functions.Function0;

final class NotEmptyPredicate implements Function0 {
    private final Set items;

    NotEmptyPredicate(Set set) {
        this.items = set;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An empty set gives false.
        return new Boolean(!this.items.isEmpty());
    }
}
