/*
 * Turns a home object into a structure ID and asks the command client for suggestions for that
 * structure and session. Any object that is not a Structure is logged and yields an empty set.
 */
package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.Structure
import com.google.home.automation.SuggestionParams

/**
 * Fetches automation suggestions for a home object; only structures are supported.
 */
class SuggestionsFetcher(private val automationInteractionClient: AutomationCommandClient) {

  suspend fun fetchSuggestions(
    homeObject: HasId,
    sessionId: String,
    params: SuggestionParams
  ): Set<*> {
    val structureId =
      when (homeObject) {
        is Structure -> homeObject.id
        else -> null
      }
    if (structureId == null) {
      AutomationLogger.zza().zzc()
        .zza("Structure ID not found for home object ID: ${homeObject.id}")
      return emptySet<Any>()
    }
    // A null reply from the client also becomes an empty set, so callers never receive null.
    return automationInteractionClient.listAutomationSuggestions(structureId, sessionId) as Set<*>?
      ?: emptySet<Any>()
  }
}
