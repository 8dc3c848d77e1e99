/*
 * Builds a public AutomationSuggestion from a SuggestionEntry. The entry's id is wrapped in an Id,
 * and its metadata is translated enum by enum into SuggestionMetadata. Its automation instance is
 * converted through AutomationInstanceConverter using the given HomeManager. Proto values with no
 * public counterpart fall back to OTHER or UNSPECIFIED instead of failing.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeManager
import com.google.home.Id
import com.google.home.automation.AutomationSuggestion
import com.google.home.automation.FeedbackType
import com.google.home.automation.SuggestionMetadata
import com.google.home.automation.SuggestionSource
import com.google.home.automation.SuggestionType

class AutomationSuggestionFactory internal constructor() {

  companion object {
    /**
     * Copies rank, name and description straight across and maps each proto enum to its public
     * one. The order of the type list is kept, so [EFFICIENCY, an unlisted value] becomes
     * [EFFICIENCY, OTHER].
     */
    private fun toSuggestionMetadata(details: SuggestionDetails): SuggestionMetadata {
      val level = details.rank
      val rationales: List<SuggestionType> =
        details.typeList.map { rationale: SuggestionTypeProto ->
          when (rationale) {
            SuggestionTypeProto.SAFETY_AND_SECURITY -> SuggestionType.SAFETY_AND_SECURITY
            SuggestionTypeProto.COMFORT_AND_PRODUCTIVITY -> SuggestionType.COMFORT_AND_PRODUCTIVITY
            SuggestionTypeProto.EFFICIENCY -> SuggestionType.EFFICIENCY
            SuggestionTypeProto.ENTERTAINMENT -> SuggestionType.ENTERTAINMENT
            SuggestionTypeProto.MISCELLANEOUS -> SuggestionType.MISCELLANEOUS
            else -> SuggestionType.OTHER
          }
        }
      val source = details.source
      val suggestionSource: SuggestionSource =
        when (source) {
          SuggestionSourceProto.STATIC_GOOGLE_CURATED -> SuggestionSource.STATIC_GOOGLE_CURATED
          SuggestionSourceProto.LLM_GENERATED -> SuggestionSource.LLM_GENERATED
          SuggestionSourceProto.LEGACY_CURATED_ROUTINE -> SuggestionSource.LEGACY_CURATED_ROUTINE
          else -> SuggestionSource.UNSPECIFIED
        }
      val title = details.name
      // Null unless the details report a subtitle and their display info has text. The result is
      // passed as its own argument, after details.description.
      val description =
        if (details.hasSubtitle() && details.displayInfo.hasText()) {
          details.displayInfo.text
        } else {
          null
        }
      // The feedback value is read from the icon field, and anything but LIKE or DISLIKE becomes
      // UNSPECIFIED.
      val feedbackType = details.icon
      val feedbackTypePublic: FeedbackType =
        when (feedbackType.feedbackType) {
          FeedbackTypeProto.LIKE -> FeedbackType.LIKE
          FeedbackTypeProto.DISLIKE -> FeedbackType.DISLIKE
          else -> FeedbackType.UNSPECIFIED
        }

      return SuggestionMetadata(
        level,
        rationales,
        suggestionSource,
        title,
        details.description,
        description,
        feedbackTypePublic,
      )
    }
  }

  /**
   * Only the automation conversion can suspend, because the metadata mapping is a plain function
   * and runs first.
   */
  suspend fun createAutomationSuggestion(
    entry: SuggestionEntry,
    homeManager: HomeManager,
  ): AutomationSuggestion {
    val details = entry.suggestionMetadata
    val id = Id(entry.suggestionId)
    val suggestionMetadata = toSuggestionMetadata(details)
    val automation =
      AutomationInstanceConverter(
          useFabricAssistantLabel = false,
        )
        .toBaseAutomation(entry.suggestionInstance, homeManager)

    return AutomationSuggestion(id, suggestionMetadata, automation)
  }
}
