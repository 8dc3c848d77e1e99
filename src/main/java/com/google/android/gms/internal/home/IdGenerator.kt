/*
 * Produces a new random UUID string to use as a session identifier.
 */
package com.google.android.gms.internal.home

import java.util.UUID

internal fun generateSessionId(): String {
  return UUID.randomUUID().toString()
}
