package com.google.home.google

import com.google.android.gms.internal.home.zzajq
import com.google.android.gms.internal.home.zzajr
import com.google.android.gms.internal.home.InvalidMessageException

/**
 * Trait ID: home.platform.traits.device.DeviceRelationshipTrait
 */
class DeviceRelationshipTrait {
  open class AttributesImpl(
    override val relationshipType: RelationshipType? = null,
    override val parentObjectId: String? = null,
  ) : Attributes

  /**
   * Copies both fields from the given attributes, so later changes to the source do not show up
   * here.
   */
  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(attributes.relationshipType, attributes.parentObjectId)

  companion object {
    const val ID = "home.platform.traits.device.DeviceRelationshipTrait"

    /**
     * Any proto value other than the two listed maps to UnknownValue, so a newer relationship type
     * still parses.
     */
    fun zzajq.toObject(): DeviceRelationshipTrait.RelationshipType =
      when (this) {
        zzajq.UNSPECIFIED -> DeviceRelationshipTrait.RelationshipType.Unspecified
        zzajq.BRIDGED_DEVICE -> DeviceRelationshipTrait.RelationshipType.BridgedDevice
        else -> DeviceRelationshipTrait.RelationshipType.UnknownValue
      }

    fun DeviceRelationshipTrait.RelationshipType.toProto(): zzajq =
      when (this) {
        DeviceRelationshipTrait.RelationshipType.Unspecified -> zzajq.UNSPECIFIED
        DeviceRelationshipTrait.RelationshipType.BridgedDevice -> zzajq.BRIDGED_DEVICE
        // UnknownValue has no proto counterpart, so encoding attributes whose type was parsed as
        // UnknownValue throws here.
        DeviceRelationshipTrait.RelationshipType.UnknownValue -> throw IllegalArgumentException("Tried to convert unknown value to proto.")
      }
  }

  interface Attributes {
    val relationshipType: RelationshipType?

    val parentObjectId: String?

    companion object : Parser<Attributes> {
      override fun encode(payload: Attributes): ByteArray {
        val typedDevice = zzajr.zzd()

        // Null fields are left unset in the message rather than written as defaults.
        payload.relationshipType?.let { typedDevice.zza(it.toProto()) }
        payload.parentObjectId?.let { typedDevice.zzb(it) }

        return typedDevice.zzJ().zzac()
      }

      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val typedDevice = zzajr.zzc(byteArray)
        return AttributesImpl(
          typedDevice.zza().toObject(),
          typedDevice.zzb()
        )
      }
    }
  }

  enum class RelationshipType(override val id: ULong, override val value: String) :
    PlatformEnum {
    Unspecified(0u, "Unspecified"),
    BridgedDevice(1u, "BridgedDevice"),
    /** Fallback for values not known to this enum */
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val traitId = ID
    override val typeName = "RelationshipType"

    companion object {
      internal val adapter = PlatformEnumAdapter(enumValues<RelationshipType>())
    }
  }
}
