/*
 * Postpones obtaining the ContentAppObserver trait to invoke, which requests it from the stored
 * TraitProvider using ContentAppObserver.Companion as the factory and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ContentAppObserverTraitSupplier implements Function0<ContentAppObserver> {
    /**
     * Kept for the object's lifetime; the trait itself is never cached.
     */
    private final TraitProvider provider;

    @Override
    public final ContentAppObserver invoke() {
        return (ContentAppObserver) this.provider.trait((TraitFactory) ContentAppObserver.Companion);
    }

    ContentAppObserverTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
