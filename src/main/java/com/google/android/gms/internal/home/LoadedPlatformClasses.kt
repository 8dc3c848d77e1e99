package com.google.android.gms.internal.home

/** Records which platform classes a process has loaded. */
object LoadedPlatformClasses {
  private val loaded = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

  fun zza(className: String) {
    loaded.add(className)
  }
}
