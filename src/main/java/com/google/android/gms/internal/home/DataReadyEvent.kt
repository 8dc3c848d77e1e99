package com.google.android.gms.internal.home

/** A data-ready signal with the cloud data state it carries (null when none was sent yet). */
class DataReadyEvent<T>(private val state: CloudDataState?) {
  fun readyState(): CloudDataState? = state
}
