package com.google.android.gms.internal.home

import java.util.UUID

/** Makes fresh unique ids. */
object UuidGenerator {
  fun zza(): String = UUID.randomUUID().toString()
}
