/*
 * Exposes a ConcurrentHashMap through Kotlin's MutableMap interface, with every operation
 * forwarded unchanged to the backing map. It uses non-null key and value types, which fits
 * ConcurrentHashMap's refusal of null keys and values.
 */
package com.google.android.gms.internal.home

import java.util.concurrent.ConcurrentHashMap

/** A MutableMap backed by a ConcurrentHashMap. */
class ConcurrentMutableMap : MutableMap<Any, Any> {
  private val backingMap: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

  override fun clear() {
    backingMap.clear()
  }

  override fun containsKey(key: Any): Boolean {
    return backingMap.containsKey(key)
  }

  override fun containsValue(value: Any): Boolean {
    return backingMap.containsValue(value)
  }

  /**
   * This is a live view: removing through it removes from the map, and its iterators are weakly
   * consistent, so they never throw ConcurrentModificationException.
   */
  override val entries: MutableSet<MutableMap.MutableEntry<Any, Any>>
    get() = backingMap.entries

  override fun get(key: Any): Any? {
    return backingMap[key]
  }

  override fun isEmpty(): Boolean {
    return backingMap.isEmpty()
  }

  override val keys: MutableSet<Any>
    get() = backingMap.keys

  /**
   * Returns the value this replaced, or null when the key was absent.
   */
  override fun put(key: Any, value: Any): Any? {
    return backingMap.put(key, value)
  }

  override fun putAll(from: Map<out Any, Any>) {
    backingMap.putAll(from)
  }

  override fun remove(key: Any): Any? {
    return backingMap.remove(key)
  }

  override val size: Int
    get() = backingMap.size

  override val values: MutableCollection<Any>
    get() = backingMap.values
}
