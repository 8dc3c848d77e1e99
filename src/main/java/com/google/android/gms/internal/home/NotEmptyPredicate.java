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
        // Reading the field makes sure CandidateSubmitLambda is initialized.
        int state = CandidateSubmitLambda.initialState;
        return new Boolean(!this.items.isEmpty());
    }
}
