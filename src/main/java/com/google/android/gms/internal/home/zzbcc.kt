package com.google.android.gms.internal.home

import java.util.UUID

/** Makes fresh unique ids. */
object zzbcc {
  fun zza(): String = UUID.randomUUID().toString()
}
