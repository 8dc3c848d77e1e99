package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

/** Maps discovery flow of connectivity status into a boolean value. */
public class OnlineStateCollector
public constructor(
    downstream: FlowCollector<Boolean>,
) : FlowCollector<ConnectivityStatus> {
  @JvmField public final val collector: FlowCollector<Boolean>

  init {
    this.collector = downstream
  }

  public override suspend fun emit(value: ConnectivityStatus): Unit {
    // Every status other than ONLINE becomes false, and each input emits one boolean, so repeats
    // pass through.
    return this.collector.emit(value == ConnectivityStatus.ONLINE)
  }
}
