package com.google.home

import com.google.android.gms.internal.home.InvalidMessageException
import com.google.home.automation.AutomationPartPath
import com.google.home.automation.HasCandidates

/** Represents a Home device on a user's home graph. */
interface HomeDevice :
  HasId,
  HasTraits,
  HasDeviceTypes,
  HasConnectivityState,
  HasCandidates,
  HasCustomAppData,
  HasGenericTypes {
  /** Sets the name of this device in the user's home graph. */
  @Throws(InvalidMessageException::class, HomeException::class) suspend fun setName(newName: String): HomeDevice

  /** Checks whether this device can be decommissioned. */
  suspend fun checkDecommissionEligibility(): DecommissionEligibility

  /**
   * Decommissions the device associated with the [HomeDevice].
   *
   * Returns the set of IDs of the devices that were decommissioned.
   */
  @Throws(HomeException::class) suspend fun decommissionDevice(): Set<Id>

  /** Returns the structure that this device was added to. */
  @Throws(HomeException::class) suspend fun structure(): Structure?

  /** Returns the room that this device was added to. */
  @Throws(HomeException::class) suspend fun room(): Room?

  /** Returns the [AutomationPartPath] of this device for the given [deviceType]. */
  fun automationPart(deviceType: DeviceType): AutomationPartPath?

  /** The ID of the room the device is located in (room ID). */
  val roomId: Id?

  /** The ID of the Agent the device is associated with. */
  val agentId: Id?

  /** The tags assigned to the device. */
  val tags: Map<DeviceTypeFactory<out DeviceType>, List<Set<Tag>>>

  /** The ID of the structure the device is located in. */
  val structureId: Id?

  /** The Name of the device. */
  val name: String

  /** Indicates whether this device was created using Matter. */
  val isMatterDevice: Boolean

  /** The Matter Node ID of the device on the Matter fabric. */
  val matterNodeId: ULong?

  /** The Matter Fabric ID associated with the device. */
  val matterFabricId: ULong?
}
