package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Passes only the first value downstream and drops every later one.
internal class TakeOnceCollector<T>(
  private val count: Ref.IntRef,
  private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The count grows only after the downstream emit returns, so a failed emit lets the next value
    // through.
    if (count.element > 0) {
      return
    }
    downstream.emit(value)
    count.element++
  }
}
