/*
 * Uppercases a word's first character and keeps the rest, so "home" becomes "Home"; an empty
 * string is returned unchanged.
 */
package com.google.android.gms.internal.home

internal object WordCapitalizer : (String) -> CharSequence {
  override fun invoke(word: String) =
    if (word.isNotEmpty()) {
      "${word[0].uppercaseChar()}${word.substring(1)}"
    } else {
      word
    }
}
