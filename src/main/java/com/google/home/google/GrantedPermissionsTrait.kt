/*
 * Converts granted-permissions attributes between Kotlin objects and a protobuf byte form. encode
 * fills a GrantedPermissionsAttributesProto builder from an Attributes, and parseFrom reads bytes
 * back into an AttributesImpl. ApplicationGrant is a one-field struct: its Adapter descriptor
 * exposes deviceType for lookup by tag, for building expressions through fieldSelect, and for
 * rebuilding through toStruct. The companion's toObject and toProto extensions convert each grant
 * to and from its proto, while FeatureConsentStatus and UddmDeviceType use conversions from their
 * own companions.
 */
package com.google.home.google

import com.google.android.gms.internal.home.ApplicationGrantProto
import com.google.android.gms.internal.home.GrantedPermissionsAttributesProto
import com.google.android.gms.internal.home.FeatureConsentStatusProto
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.google.FeatureConsentStatus.Companion.toObject
import com.google.home.google.UddmDeviceType.Companion.toObject

/**
 * Granted Permissions Trait
 *
 * Holds the application grants, each scoped to a device type, the structure object id and the
 * feature consent statuses.
 */
class GrantedPermissionsTrait {
  /** ApplicationGrant. */
  class ApplicationGrant(
    /** The DeviceType this grant applies to. */
    val deviceType: UddmDeviceType? = null,
  ) : ClusterStruct {

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Only the deviceType tag (1u) returns a value; any other tag, known or not, yields null
     * rather than throwing.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      if (tagId == StructFields.deviceType.tag) {
        return deviceType
      }
      return null
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ApplicationGrant) {
        return false
      }
      if (deviceType != other.deviceType) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // The hash follows equals on the single field: a null deviceType hashes to 31, otherwise 31
      // plus that value's hash.
      return 31 + (deviceType?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "ApplicationGrant(deviceType=$deviceType)"
    }

    /** Descriptor of [ApplicationGrant] and its fields. */
    companion object Adapter : StructDescriptor {

      /**
       * Built once from the StructFields entries, so with one entry this map describes only
       * deviceType.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The getter declares HomeException so Java callers see that fieldSelect on a typed
       * expression can throw.
       */
      @get:Throws(HomeException::class)
      val TypedExpression<out ApplicationGrant>.deviceType: TypedExpression<UddmDeviceType>
        get() = fieldSelect(StructFields.deviceType)

      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        // A missing entry gives null and so a grant without a deviceType; a value of another type
        // fails the cast with ClassCastException.
        return ApplicationGrant(fields[StructFields.deviceType] as UddmDeviceType?)
      }
    }

    /** Fields of [ApplicationGrant]. */
    enum class StructFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * getFieldValueById, toStruct and the deviceType expression all read this one entry, so
       * changing its tag changes all three.
       */
      deviceType("deviceType", 1u, "UddmDeviceType", Type.Enum, false, NoOpDescriptor, false)
    }
  }

  /** Attributes for the GrantedPermissionsTrait */
  interface Attributes {
    val applicationGrantsList: List<ApplicationGrant>

    val structureObjectId: String?

    val featureStatusesList: List<FeatureConsentStatus>

    companion object : Parser<Attributes> {
      override fun encode(payload: Attributes): ByteArray {
        // Grants, the optional id and the feature statuses are copied in that order, each list
        // mapped element by element through its toProto.
        val builder = GrantedPermissionsAttributesProto.zzf()
        builder.zza(
          payload.applicationGrantsList.map { applicationGrant ->
            applicationGrant.toProto()
          }
        )

        // The property is copied to a local so the null check smart-casts; a null id is skipped
        // rather than passed to the builder.
        val structureObjectId = payload.structureObjectId
        if (structureObjectId != null) {
          builder.zzb(structureObjectId)
        }

        // The list is always passed, even when empty.
        builder.zzc(
          payload.featureStatusesList.map { featureStatus ->
            featureStatus.toProto()
          }
        )

        // The built message is cast to GrantedPermissionsAttributesProto so it can be turned into the byte array that
        // parseFrom later reads back.
        return (builder.zzJ() as GrantedPermissionsAttributesProto).zzac()
      }

      // Any bytes the proto decoder rejects fail here, before any object is built.
      override fun parseFrom(byteArray: ByteArray): Attributes {
        val attributesProto = GrantedPermissionsAttributesProto.zzd(byteArray)

        // The raw lists are cast unchecked, so an element of the wrong type only fails when map
        // reaches it; the result is always an AttributesImpl, never MutableAttributes.
        return AttributesImpl(
          applicationGrantsList = (attributesProto.zza() as List<ApplicationGrantProto>).map { applicationGrant ->
            applicationGrant.toObject()
          },
          structureObjectId = attributesProto.zzb(),
          featureStatusesList = (attributesProto.zzc() as List<FeatureConsentStatusProto>).map { featureStatus ->
            featureStatus.toObject()
          },
        )
      }
    }
  }

  /** Mutable attributes class for Grant Permissions Trait. */
  class MutableAttributes(attributes: Attributes) :
    AttributesImpl(
      applicationGrantsList = attributes.applicationGrantsList,
      structureObjectId = attributes.structureObjectId,
      featureStatusesList = attributes.featureStatusesList,
    )

  /** The default immutable implementation of [Attributes] for Grant Permissions Trait. */
  open class AttributesImpl(
    override val applicationGrantsList: List<ApplicationGrant> = emptyList(),
    override val structureObjectId: String? = null,
    override val featureStatusesList: List<FeatureConsentStatus> = emptyList(),
  ) : Attributes

  companion object {

    internal const val ID = "home.platform.traits.state.GrantedPermissionsTrait"

    /**
     * The device type is converted with UddmDeviceType's own toObject, imported from its
     * companion.
     */
    fun ApplicationGrantProto.toObject(): ApplicationGrant {
      return ApplicationGrant(
        deviceType = zza().toObject(),
      )
    }

    fun ApplicationGrant.toProto(): ApplicationGrantProto {
      val builder = ApplicationGrantProto.zzb()
      // The device type is set only when present; a null deviceType leaves the builder untouched.
      if (deviceType != null) {
        builder.zza(deviceType.toProto())
      }
      return builder.zzJ() as ApplicationGrantProto
    }
  }
}
