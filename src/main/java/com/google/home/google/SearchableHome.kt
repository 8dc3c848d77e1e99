/*
 * Exposes the platform's home search trait, which has no attributes and one command. The instance
 * method sends a search with an optional query and parses the response. The companion registers
 * the trait and that command, and builds an unsent command for automations. No update is offered.
 */
package com.google.home.google

import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.automation.Command

/** A trait for searching a home. */
public class SearchableHome private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: SearchableHomeTrait.Attributes,
) : PlatformTrait(metadata, client), SearchableHomeTrait.Attributes {

  override val factory: TraitFactory<SearchableHome> = Companion

  /** Sends `Search` command request. */
  public suspend fun search(query: String? = null): SearchableHomeTrait.SearchCommand.SearchCommandResponse =
    sendCommand(
      SearchableHomeTrait.SearchCommand.commandId,
      SearchableHomeTrait.SearchCommand.RequestPayload(query),
      SearchableHomeTrait.SearchCommand.ResponseParser(),
    )

  public companion object :
    TraitFactory<SearchableHome>(
      PlatformTraitFactory(
        "home.platform.traits.homeagent.SearchableHomeTrait",
        SearchableHomeTrait.Attributes,
        emptyMap(),
        ::SearchableHome,
        emptyMap(),
        mapOf(SearchableHomeTrait.SearchCommand.commandId to SearchableHomeTrait.SearchCommand),
      )
    ) {
    /** The trait has no attributes. */
    override fun getAttributeById(tagId: UInt): Field? = null

    // Always null, since the trait has no attributes to match.
    override fun getAttributeByName(name: String): Field? = null

    // search("kitchen") gives a command whose field map holds one query entry, while search()
    // gives a command with an empty map.
    public fun search(query: String? = null): Command {
      val commandId = SearchableHomeTrait.SearchCommand.commandId
      val map = mutableMapOf<Field, Any>()
      // The query is only sent when one is given.
      if (query != null) {
        map[SearchableHomeTrait.SearchCommand.SearchCommandRequest.CommandFields.query] = query
      }
      return Command(SearchableHome.Companion, commandId, map)
    }
  }
}
