package com.google.android.gms.internal.home

/**
 * Returns true if this string starts with the "home.matter." prefix.
 */
fun String.isHomeMatter(): Boolean {
  // Case-sensitive match; the trailing dot keeps bare "home.matter" from matching.
  return startsWith("home.matter.")
}
