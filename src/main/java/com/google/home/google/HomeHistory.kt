package com.google.home.google

import com.google.android.gms.internal.home.ByteString
import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.automation.Command
import com.google.home.google.HomeHistoryTrait.DeleteHistoryCommand
import com.google.home.google.HomeHistoryTrait.DeleteHistoryCommand.DeleteHistoryResponse
import com.google.home.google.HomeHistoryTrait.FilterSchema
import com.google.home.google.HomeHistoryTrait.GetFiltersCommand
import com.google.home.google.HomeHistoryTrait.GetHistoryCommand
import com.google.home.google.HomeHistoryTrait.GetHistoryCommand.GetHistoryResponse

public class HomeHistory
private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: HomeHistoryTrait.Attributes,
) :
  PlatformTrait(metadata, client),
  HomeHistoryTrait.Attributes {

  // The companion registers the trait id and maps each command id to its command, so every
  // instance reports that one factory.
  override val factory: TraitFactory<HomeHistory> = Companion

  /** Factory for [HomeHistory] instances. */
  public companion object :
    TraitFactory<HomeHistory>(
        PlatformTraitFactory(
          HomeHistoryTrait.ID,
          HomeHistoryTrait.Attributes.Companion,
          mapOf(),
          ::HomeHistory,
          mapOf(),
          mapOf(
            GetHistoryCommand.commandId to GetHistoryCommand,
            DeleteHistoryCommand.commandId to DeleteHistoryCommand,
            GetFiltersCommand.commandId to GetFiltersCommand,
          ),
        )
    ) {
    /** The trait has no attributes. */
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null

    /**
     * Gets all the possible values for the `history` filter.
     *
     * @return The built [Command].
     */
    public fun getFilters(): Command {
      val commandId = GetFiltersCommand.commandId
      // getFilters takes no arguments, so the command carries an empty map.
      val args: Map<Field, Any> = emptyMap()

      return Command(HomeHistory, commandId, args)
    }

    /**
     * Gets the history for the home.
     *
     * @param filter The filter to apply to the history.
     * @param pageCount The requested number of the page.
     * @param pageToken The page token received from the previous page load.
     * @return The built [Command].
     */
    public fun getHistory(filter: String? = null, pageCount: Int? = null, pageToken: ByteString? = null): Command {
      val commandId = GetHistoryCommand.commandId
      val args = mutableMapOf<Field, Any>()
      // Only arguments that are not null are put in the map, so an omitted filter, pageCount or
      // pageToken leaves its field out of the command instead of carrying a null value.
      filter?.let { args.put(GetHistoryCommand.GetHistoryCommandRequest.CommandFields.filter, it) }
      pageCount?.let { args.put(GetHistoryCommand.GetHistoryCommandRequest.CommandFields.pageCount, it) }
      pageToken?.let { args.put(GetHistoryCommand.GetHistoryCommandRequest.CommandFields.pageToken, it) }

      return Command(HomeHistory, commandId, args)
    }

    /**
     * Delete the history elements.
     *
     * @param objectIdsList A list of object ids whose histories should be deleted.
     * @param objectId An optional object id.
     * @param eventTypeIdsList A list of event type IDs whose histories should be deleted.
     * @return The built [Command].
     */
    public fun deleteHistory(objectIdsList: List<String>, objectId: String? = null, eventTypeIdsList: List<String>): Command {
      val commandId = DeleteHistoryCommand.commandId
      val args = mutableMapOf<Field, Any>()
      // Both lists are always added, even when empty, while objectId is added only when given.
      args.put(DeleteHistoryCommand.DeleteHistoryCommandRequest.CommandFields.objectIdsList, objectIdsList)
      objectId?.let { args.put(DeleteHistoryCommand.DeleteHistoryCommandRequest.CommandFields.objectId, it) }
      args.put(DeleteHistoryCommand.DeleteHistoryCommandRequest.CommandFields.eventTypeIdsList, eventTypeIdsList)

      return Command(HomeHistory, commandId, args)
    }
  }

  /** Gets all the possible values for the `history` filter. */
  public suspend fun getFilters(): List<FilterSchema> {
    // Suspends until the response is parsed into the filter list.
    return sendCommand(GetFiltersCommand.commandId, GetFiltersCommand.RequestPayload(), GetFiltersCommand.ResponseParser())
  }

  /**
   * Gets the history for the home.
   *
   * @param filter The filter to apply to the history.
   * @param pageCount The requested number of the page.
   * @param pageToken The page token received from the previous page load.
   */
  public suspend fun getHistory(filter: String? = null, pageCount: Int? = null, pageToken: ByteString? = null): GetHistoryResponse {
    // The payload takes the three values positionally, in the same order as the parameters, nulls
    // included.
    return sendCommand(
      GetHistoryCommand.commandId,
      GetHistoryCommand.RequestPayload(filter, pageCount, pageToken),
      GetHistoryCommand.ResponseParser(),
    )
  }

  /**
   * Delete the history elements.
   *
   * @param objectIdsList A list of object ids whose histories should be deleted.
   * @param objectId An optional object id.
   * @param eventTypeIdsList A list of event type IDs whose histories should be deleted.
   */
  public suspend fun deleteHistory(objectIdsList: List<String>, objectId: String? = null, eventTypeIdsList: List<String>): DeleteHistoryResponse {
    return sendCommand(
      DeleteHistoryCommand.commandId,
      DeleteHistoryCommand.RequestPayload(objectIdsList, objectId, eventTypeIdsList),
      DeleteHistoryCommand.ResponseParser(),
    )
  }
}
