/*
 * Supplies a new SuggestionsFetcher on each invoke from the manager's live manager; unlike most of
 * these providers, it does not read the account manager.
 */
package com.google.android.gms.internal.home;

import kotlin.jvm.functions.Function0;

final class SuggestionsFetcherProvider implements Function0<SuggestionsFetcher> {
    private final HomeManagerImpl homeManager;

    @Override // kotlin.jvm.functions.Function0
    public final SuggestionsFetcher invoke() {
        return new SuggestionsFetcher(homeManager.getLiveManager());
    }

    SuggestionsFetcherProvider(HomeManagerImpl homeManager) {
        this.homeManager = homeManager;
    }
}
