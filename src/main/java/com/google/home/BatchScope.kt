package com.google.home

/** Gathers commands that are sent together when the batch is committed. */
public interface BatchScope {
  public fun <T> add(batchable: Batchable<T>): DeferredResponse<T>
}

/** The answer to a batched command, there once the batch is committed. */
public interface DeferredResponse<T> {
  public fun getOrThrow(): T
}
