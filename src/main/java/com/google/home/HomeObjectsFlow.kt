package com.google.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/** A flow of the current set of some home objects, each change emitting the whole set. */
interface HomeObjectsFlow<T> : Flow<Set<T>> {
  /** The current set. */
  suspend fun list(): Set<T> = first()

  /** The object with [id] in the current set, or null. */
  suspend fun get(id: Id): T? = list().firstOrNull { (it as HasId).id == id }

  /** The object with [id], each time the set changes while it is in it. */
  fun itemFlow(id: Id): Flow<T> = mapNotNull { objects -> objects.firstOrNull { (it as HasId).id == id } }
}

/** Wraps a flow of object sets as a [HomeObjectsFlow]. */
fun <T> Flow<Set<T>>.asHomeObjectsFlow(): HomeObjectsFlow<T> {
  val upstream = this
  return object : HomeObjectsFlow<T>, Flow<Set<T>> by upstream {}
}
