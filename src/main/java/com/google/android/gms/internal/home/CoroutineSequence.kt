package com.google.android.gms.internal.home

import kotlinx.coroutines.sync.Mutex

/** A sequence of coroutines that run one at a time: each holds this sequence's mutex. */
class CoroutineSequence {
  private val mutex = Mutex()

  fun zza(): Mutex = mutex
}
