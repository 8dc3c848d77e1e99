/*
 * Holds a suggested automation's id, metadata and proposed automation, and only the metadata and
 * automation are public.
 */
package com.google.home.automation

import com.google.home.Id

/** Suggested automation. */
public class AutomationSuggestion
internal constructor(
  private val suggestionId: Id,
  public val suggestionMetadata: SuggestionMetadata,
  public val suggestionInstance: BaseAutomation,
) {
  // The text includes the private suggestionId, which callers cannot otherwise read.
  override fun toString(): String {
    return "AutomationSuggestion: suggestionId=$suggestionId, " +
      "suggestionMetadata=$suggestionMetadata, suggestionInstance=$suggestionInstance"
  }
}
