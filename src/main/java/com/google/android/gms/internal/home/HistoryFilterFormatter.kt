/*
 * Formats one history filter as its filter string in parentheses; for example, "a" becomes "(a)".
 */
package com.google.android.gms.internal.home

import com.google.home.HistoryFilter

private object HistoryFilterFormatter : (HistoryFilter) -> CharSequence {
  override fun invoke(historyFilter: HistoryFilter): CharSequence =
    "(${historyFilter.toFilterString()})"
}
