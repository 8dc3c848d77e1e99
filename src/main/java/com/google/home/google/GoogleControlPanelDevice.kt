/*
 * Describes the control panel device type. Unlike the other types here, it has only a googleTraits
 * group, holding three traits, and no standardTraits. Each trait comes from the TraitProvider on
 * first read and is cached, null included. The companion object is the factory.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The ControlPanel device type: the traits its factory lists, each looked up once on first read. */
public class GoogleControlPanelDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleControlPanelDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The first read runs getTrait under lazy's lock; a null result stays cached.
     */
    public val buildingManagement: BuildingManagement? by lazy { traitProvider.getTrait(BuildingManagement) }

    public val elevatorControl: ElevatorControl? by lazy { traitProvider.getTrait(ElevatorControl) }

    public val parkingLocation: ParkingLocation? by lazy { traitProvider.getTrait(ParkingLocation) }

    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        buildingManagement == other.buildingManagement &&
        elevatorControl == other.elevatorControl &&
        parkingLocation == other.parkingLocation

    /**
     * A sum of three terms plus 1, so a group with none of the traits present hashes to 1.
     */
    override fun hashCode(): Int = 1 + (buildingManagement?.hashCode() ?: 0) + (elevatorControl?.hashCode() ?: 0) + (parkingLocation?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(buildingManagement=$buildingManagement,elevatorControl=$elevatorControl,parkingLocation=$parkingLocation,)"
  }

  public companion object : DeviceTypeFactory<GoogleControlPanelDevice>(GoogleControlPanelDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.010f"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleControlPanelDevice"
  }

  /**
   * With no standard group, equality rests on metadata and googleTraits alone.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleControlPanelDevice && metadata == other.metadata && googleTraits == other.googleTraits

  /**
   * Metadata is not hashed. With all traits absent, this is 1 + 1 = 2, not the 3 of the two-group
   * types.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode()

  override fun toString(): String = "GoogleControlPanelDevice(metadata=$metadata,googleTraits=$googleTraits,)"
}
