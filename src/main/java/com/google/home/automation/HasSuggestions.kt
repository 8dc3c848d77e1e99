package com.google.home.automation

/** Clients belonging to this interface can provide a set of [AutomationSuggestion], if any. */
public interface HasSuggestions {
  /** Get all available [AutomationSuggestion]. */
  public suspend fun suggestions(): Set<AutomationSuggestion>
}
