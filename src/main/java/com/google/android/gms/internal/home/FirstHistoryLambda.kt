/*
 * Suspends until FilteredHistoryFlow over the repository's history stream yields its first value
 * and returns it; first() then cancels any further collection.
 */
package com.google.android.gms.internal.home

import com.google.home.google.HomeHistory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

private class FirstHistoryLambda(
  private val repository: HistoryManagerImpl
): suspend (CoroutineScope) -> HomeHistory {
  override suspend fun invoke(scope: CoroutineScope): HomeHistory =
    FilteredHistoryFlow(repository.historyFlow).first()
}
