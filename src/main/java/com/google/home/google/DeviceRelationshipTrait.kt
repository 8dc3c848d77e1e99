/*
 * Converts device-relationship attributes between Kotlin objects and a protobuf message in both
 * directions. Attributes.encode fills a proto builder with only the non-null fields and serializes
 * it, while parseFrom reads bytes back into an AttributesImpl. The enum is mapped to the proto by
 * toProto and mapped back by toObject. UnknownValue absorbs proto values this enum does not know,
 * and it cannot be encoded back.
 */
package com.google.home.google

import com.google.android.gms.internal.home.RelationshipTypeProto
import com.google.android.gms.internal.home.DeviceRelationshipAttributesProto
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
   * Takes the two field values of the given Attributes once, when it is constructed.
   */
  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(attributes.relationshipType, attributes.parentObjectId)

  companion object {
    const val ID = "home.platform.traits.device.DeviceRelationshipTrait"

    fun RelationshipTypeProto.toObject(): DeviceRelationshipTrait.RelationshipType =
      when (this) {
        RelationshipTypeProto.UNSPECIFIED -> DeviceRelationshipTrait.RelationshipType.Unspecified
        RelationshipTypeProto.BRIDGED_DEVICE -> DeviceRelationshipTrait.RelationshipType.BridgedDevice
        else -> DeviceRelationshipTrait.RelationshipType.UnknownValue
      }

    fun DeviceRelationshipTrait.RelationshipType.toProto(): RelationshipTypeProto =
      when (this) {
        DeviceRelationshipTrait.RelationshipType.Unspecified -> RelationshipTypeProto.UNSPECIFIED
        DeviceRelationshipTrait.RelationshipType.BridgedDevice -> RelationshipTypeProto.BRIDGED_DEVICE
        // UnknownValue has no proto counterpart, so encode throws when given attributes that carry
        // it.
        DeviceRelationshipTrait.RelationshipType.UnknownValue -> throw IllegalArgumentException("Tried to convert unknown value to proto.")
      }
  }

  interface Attributes {
    val relationshipType: RelationshipType?

    val parentObjectId: String?

    companion object : Parser<Attributes> {
      override fun encode(payload: Attributes): ByteArray {
        val typedDevice = DeviceRelationshipAttributesProto.zzd()

        // Null fields are skipped and left unset in the message instead of being written as
        // defaults.
        payload.relationshipType?.let { typedDevice.zza(it.toProto()) }
        payload.parentObjectId?.let { typedDevice.zzb(it) }

        return typedDevice.zzJ().zzac()
      }

      @Throws(InvalidMessageException::class)
      override fun parseFrom(byteArray: ByteArray): Attributes {
        // Malformed bytes surface as InvalidMessageException, as declared by @Throws.
        val typedDevice = DeviceRelationshipAttributesProto.zzc(byteArray)
        return AttributesImpl(
          typedDevice.zza().toObject(),
          typedDevice.zzb()
        )
      }
    }
  }

  enum class RelationshipType(override val id: ULong, override val value: String) :
    PlatformEnum {
    /**
     * Ids start at 0. UnknownValue takes ULong.MAX_VALUE so it stays apart from the real ids.
     */
    Unspecified(0u, "Unspecified"),
    BridgedDevice(1u, "BridgedDevice"),
    /** Fallback for values not known to this enum */
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    /**
     * Every constant carries the trait ID and the type name, which tie it to this trait's
     * RelationshipType.
     */
    override val traitId = ID
    override val typeName = "RelationshipType"

    companion object {
      /**
       * Built over all constants, UnknownValue included.
       */
      internal val adapter = PlatformEnumAdapter(enumValues<RelationshipType>())
    }
  }
}
