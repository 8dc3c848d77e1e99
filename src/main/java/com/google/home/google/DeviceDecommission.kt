/*
 * Sends two platform commands about decommissioning a device, one to check eligibility and one to
 * decommission. Each call builds that command's request payload from the device id, sends it under
 * the command's commandId and parses the reply with a new ResponseParser of the same command. The
 * companion factory registers both command objects in a map keyed by commandId and reports no
 * attributes.
 */
package com.google.home.google

import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory

/** The trait through which a device is checked for, and taken through, decommissioning. */
public class DeviceDecommission private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: DeviceDecommissionTrait.Attributes,
) : PlatformTrait(metadata, client), DeviceDecommissionTrait.Attributes {

  /**
   * Every instance returns the shared companion as its factory.
   */
  override val factory: TraitFactory<DeviceDecommission> = Companion

  /** Asks whether the device [deviceId] can be decommissioned. */
  public suspend fun checkDecommissionEligibility(
    deviceId: String
  ): DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.CheckDecommissionEligibilityCommandResponse =
    sendCommand(
      DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.commandId,
      DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.RequestPayload(deviceId),
      DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.ResponseParser(),
    )

  /** Decommissions the device [deviceId]. */
  public suspend fun decommissionDevice(
    deviceId: String
  ): DeviceDecommissionTrait.DecommissionDeviceCommand.DecommissionDeviceCommandResponse =
    sendCommand(
      DeviceDecommissionTrait.DecommissionDeviceCommand.commandId,
      DeviceDecommissionTrait.DecommissionDeviceCommand.RequestPayload(deviceId),
      DeviceDecommissionTrait.DecommissionDeviceCommand.ResponseParser(),
    )

  /**
   * The command map is keyed by commandId; if two commands shared an id, the later one would
   * replace the earlier in the map.
   */
  public companion object :
    TraitFactory<DeviceDecommission>(
      PlatformTraitFactory(
        DeviceDecommissionTrait.ID,
        DeviceDecommissionTrait.Attributes,
        emptyMap(),
        ::DeviceDecommission,
        emptyMap(),
        listOf(
            DeviceDecommissionTrait.CheckDecommissionEligibilityCommand,
            DeviceDecommissionTrait.DecommissionDeviceCommand,
          )
          .associateBy { it.commandId },
      )
    ) {
    /** The trait has no attributes. */
    override fun getAttributeById(tagId: UInt): Field? = null

    // Name lookups give null as well, since there are no attributes.
    override fun getAttributeByName(name: String): Field? = null

    override fun toString(): String = "DeviceDecommission"
  }
}
