package com.google.home.google

import android.content.Intent
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.Command
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.google.HubManagementTrait.ActivateHub
import com.google.home.google.HubManagementTrait.DiscoverAvailableHubs
import com.google.home.google.HubManagementTrait.DiscoverAvailableHubs.DiscoverAvailableHubsResponse
import com.google.home.google.HubManagementTrait.DiscoveryStatus
import com.google.home.google.HubManagementTrait.Hub

public class HubManagement
private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: HubManagementTrait.Attributes,
) :
  PlatformTrait(metadata, client),
  Updatable<HubManagement, HubManagementTrait.MutableAttributes>,
  HubManagementTrait.Attributes {

  override val factory: TraitFactory<HubManagement> = Companion

  /**
   * Indicates an Attribute, defined in the trait by its ID and type to be used when constructing
   * trait Conditions or Queries
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /** Attribute [HubManagement.discoveredHubsList] */
    discoveredHubsList("discoveredHubsList", 1u, "Hub", Type.Struct, true, Hub.Adapter, false),

    /** Attribute [HubManagement.discoveryStatus] */
    discoveryStatus("discoveryStatus", 2u, "DiscoveryStatus", Type.Enum, false, NoOpDescriptor, false),

    /** Attribute [HubManagement.lastDiscoveryUnixTimestampSeconds] */
    lastDiscoveryUnixTimestampSeconds(
      "lastDiscoveryUnixTimestampSeconds",
      3u,
      "Long",
      Type.Long,
      false,
      NoOpDescriptor,
      false,
    ),
  }

  /** Factory for [HubManagement] instances. */
  public companion object :
    TraitFactory<HubManagement>(
        PlatformTraitFactory(
          "home.platform.traits.hub.HubManagementTrait",
          HubManagementTrait.Attributes.Companion,
          mapOf("DiscoveryStatus" to DiscoveryStatus.adapter),
          ::HubManagement,
          mapOf(),
            mapOf(
              DiscoverAvailableHubs.commandId to DiscoverAvailableHubs,
              ActivateHub.commandId to ActivateHub,
            ),
        )
    ) {

    /**
     * This is a linear scan over the three attributes. With tags 1u to 3u, an unknown tag such as
     * 4u yields null.
     */
    override fun getAttributeById(tagId: UInt): Field? = enumValues<Attribute>().firstOrNull { it.tag == tagId }

    /**
     * This matches the enum constant name, which equals fieldName for every attribute here. A name
     * that matches no attribute yields null.
     */
    override fun getAttributeByName(name: String): Field? = enumValues<Attribute>().firstOrNull { it.name == name }

    /** Attribute [HubManagement.discoveredHubsList] */
    public val discoveredHubsList: com.google.home.automation.Attribute<List<Hub>> =
      com.google.home.automation.Attribute(
        "home.platform.traits.hub.HubManagementTrait",
        Attribute.discoveredHubsList.tag,
        null,
      )

    /** Attribute [HubManagement.discoveryStatus] */
    public val discoveryStatus: com.google.home.automation.Attribute<DiscoveryStatus> =
      com.google.home.automation.Attribute(
        "home.platform.traits.hub.HubManagementTrait",
        Attribute.discoveryStatus.tag,
        null,
      )

    /** Attribute [HubManagement.lastDiscoveryUnixTimestampSeconds] */
    public val lastDiscoveryUnixTimestampSeconds: com.google.home.automation.Attribute<Long> =
      com.google.home.automation.Attribute(
        "home.platform.traits.hub.HubManagementTrait",
        Attribute.lastDiscoveryUnixTimestampSeconds.tag,
        null,
      )

    /** Selects [HubManagement.discoveredHubsList] from a trait expression. */
    public val TypedExpression<HubManagement>.discoveredHubsList: TypedExpression<List<Hub>>
      get() = fieldSelect(Attribute.discoveredHubsList)

    /** Selects [HubManagement.discoveryStatus] from a trait expression. */
    public val TypedExpression<HubManagement>.discoveryStatus: TypedExpression<DiscoveryStatus>
      get() = fieldSelect(Attribute.discoveryStatus)

    /** Selects [HubManagement.lastDiscoveryUnixTimestampSeconds] from a trait expression. */
    public val TypedExpression<HubManagement>.lastDiscoveryUnixTimestampSeconds: TypedExpression<Long>
      get() = fieldSelect(Attribute.lastDiscoveryUnixTimestampSeconds)

    /**
     * Builds a command that connects to the hub the user selected.
     *
     * @param hub The [Hub] to connect to.
     * @return The built [Command].
     */
    public fun activateHub(hub: Hub? = null): Command {
      val commandId = ActivateHub.commandId
      val args = mutableMapOf<Field, Any>()
      // When hub is null no hub field is sent, and the command is built with an empty argument
      // map.
      hub?.let { args.put(ActivateHub.ActivateHubRequest.CommandFields.hub, it) }

      return Command(HubManagement, commandId, args)
    }

    /**
     * Builds a command that discovers the hubs this user can connect to.
     *
     * @return The built [Command].
     */
    public fun discoverAvailableHubs(): Command {
      val commandId = DiscoverAvailableHubs.commandId
      val args: Map<Field, Any> = emptyMap()

      return Command(HubManagement, commandId, args)
    }
  }

  /** A list of hubs that can be connected to. */
  override val discoveredHubsList: List<HubManagementTrait.Hub>
    get() = attributes.discoveredHubsList

  /** The status of hub discovery. */
  override val discoveryStatus: HubManagementTrait.DiscoveryStatus
    get() = attributes.discoveryStatus

  /** The timestamp of the last discovery attempt in Unix epoch seconds. */
  override val lastDiscoveryUnixTimestampSeconds: Long?
    get() = attributes.lastDiscoveryUnixTimestampSeconds

  // The response is parsed into an Intent rather than a status value.
  public suspend fun activateHub(hub: Hub? = null): Intent {
    return sendCommand(ActivateHub.commandId, ActivateHub.RequestPayload(hub), ActivateHub.ResponseParser())
  }

  public suspend fun discoverAvailableHubs(): DiscoverAvailableHubsResponse {
    return sendCommand(DiscoverAvailableHubs.commandId, DiscoverAvailableHubs.RequestPayload(), DiscoverAvailableHubs.ResponseParser())
  }

  /**
   * Applies [init] to a mutable copy of the attributes, hands the updated trait to
   * [optimisticReturn] and then writes the changed attributes.
   */
  public override suspend fun update(
    optimisticReturn: (HubManagement) -> Unit,
    init: HubManagementTrait.MutableAttributes.() -> Unit,
  ): HubManagement {
    // This trait's attributes property is a val and is never reassigned; the changed state exists
    // only in updatedTrait.
    val mutableAttributes = HubManagementTrait.MutableAttributes(attributes)

    init(mutableAttributes)

    val updatedTrait =
      HubManagement(
        metadata = metadata,
        client = traitClient,
        attributes = mutableAttributes,
      )

    // The callback receives the updated trait before any write is attempted.
    optimisticReturn(updatedTrait)

    // The write happens after optimisticReturn, so the callback already sees the changed values
    // before they are sent, and it has run even if the write throws.
    write(HubManagementTrait.Attributes.Companion, mutableAttributes, true)
    // The returned trait holds the locally applied values, not values read back after the write.
    return updatedTrait
  }
}
