/*
 * Describes the ApplicationBasic cluster and converts its attributes to and from cluster payloads.
 * Attributes.Adapter reads the eight optional attributes, noting which appeared so attributeList
 * can be rebuilt, and reads the five global ones with no presence check. Write emits them back,
 * guarding each optional one when validation is strict. ApplicationStatusEnum and
 * ApplicationStruct supply the typed values, and the struct's companion acts as both adapter and
 * descriptor.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The ApplicationBasic cluster (0x050D): its attributes, commands, events and types. */
public object ApplicationBasicTrait {
  /**
   * Cluster number 0x050D. Read unwraps and write wraps the payload with this id, and
   * ApplicationStatusEnum reports its traitId.
   */
  public val id: ClusterId = ClusterId(0x050Du, "ApplicationBasic")

  public interface Attributes : ClusterStruct {
    public val vendorName: String?
    public val vendorId: UShort?
    public val applicationName: String?
    public val productId: UShort?
    public val application: ApplicationStruct?
    public val status: ApplicationStatusEnum?
    public val applicationVersion: String?
    public val allowedVendorList: List<UShort>?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = ApplicationBasic.Attribute.structDescriptor

    // Tags 0 to 7 are the optional attributes and 65528 to 65533 the global ones; 65530 and any
    // other tag give null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> vendorName
        1u -> vendorId
        2u -> applicationName
        3u -> productId
        4u -> application
        5u -> status
        6u -> applicationVersion
        7u -> allowedVendorList
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Registers ApplicationStruct.Adapter for tag 4, the one struct-valued attribute, with the
        // payload reader.
        val p = reader.readPayload(mapOf(4u to ApplicationStruct.Adapter))
        // Collects, in tag order, the tags of optional attributes present in the payload, for
        // attributeList.
        val found = mutableListOf<UInt>()
        // Each optional attribute adds its tag only when isPresent is true and passes on
        // getOrNull(); the same pattern repeats for tags 1 to 7.
        val vendorName = p.string.getOptionalNullable(0u, "VendorName")
        if (vendorName.isPresent) found.add(0u)
        val vendorId = p.ushort.getOptionalNullable(1u, "VendorId")
        if (vendorId.isPresent) found.add(1u)
        val applicationName = p.string.getOptionalNullable(2u, "ApplicationName")
        if (applicationName.isPresent) found.add(2u)
        val productId = p.ushort.getOptionalNullable(3u, "ProductId")
        if (productId.isPresent) found.add(3u)
        // Passes a factory for an empty ApplicationStruct to the struct reader; the value kept is
        // whatever getOrNull() returns.
        val application = p.struct(ApplicationStruct.Adapter) { ApplicationStruct() }.getOptionalNullable(4u, "Application")
        if (application.isPresent) found.add(4u)
        val status = p.enum(ApplicationStatusEnum.adapter).getOptionalNullable(5u, "Status")
        if (status.isPresent) found.add(5u)
        val applicationVersion = p.string.getOptionalNullable(6u, "ApplicationVersion")
        if (applicationVersion.isPresent) found.add(6u)
        // The only optional list, read so that its presence is tracked like the scalars above.
        val allowedVendorList = p.ushort.getOptionalNullableList(7u, "AllowedVendorList")
        if (allowedVendorList.isPresent) found.add(7u)
        // attributeList is rebuilt rather than read from tag 65531: the found tags, then 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which equal 65528, 65529, 65531, 65532 and 65533. A
        // payload with only vendorName and status gives [0, 5, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          vendorName.getOrNull(),
          vendorId.getOrNull(),
          applicationName.getOrNull(),
          productId.getOrNull(),
          application.getOrNull(),
          status.getOrNull(),
          applicationVersion.getOrNull(),
          allowedVendorList.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes attributes in tag order, with tags 0 to 7 each under its own guard and the five
       * global values always.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // MutableAttributes values are passed to their own adapter, so none of the steps below run
        // for them.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation, each optional tag is written even when its value is null.
        // With it, only tags listed in attributeList are written, so after a read that found only
        // tags 0 and 5, just vendorName and status go out.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.string.write(0u, value.vendorName)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ushort.write(1u, value.vendorId)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.string.write(2u, value.applicationName)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ushort.write(3u, value.productId)
        }
        // Writes through ApplicationStruct.Adapter, the adapter that read registered for tag 4.
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.struct(ApplicationStruct.Adapter).write(4u, value.application)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.enum(ApplicationStatusEnum.adapter).write(5u, value.status)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.string.write(6u, value.applicationVersion)
        }
        // allowedVendorList goes out with writeList, matching the list read above.
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.ushort.writeList(7u, value.allowedVendorList)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Writes attributeList as held, which after a read is the rebuilt list rather than the
        // payload's own.
        writer.uint.writeList(65531u, value.attributeList)
        // featureMap here is a plain UInt, with no bitmap adapter.
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults list all thirteen tags in attributeList, so a default instance reports every
   * attribute as listed while all eight optional values are null.
   */
  public open class AttributesImpl(
    override val vendorName: String? = null,
    override val vendorId: UShort? = null,
    override val applicationName: String? = null,
    override val productId: UShort? = null,
    override val application: ApplicationStruct? = null,
    override val status: ApplicationStatusEnum? = null,
    override val applicationVersion: String? = null,
    override val allowedVendorList: List<UShort>? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies all thirteen values from any Attributes, passing the same list and struct objects on.
     */
    public constructor(other: Attributes) : this(other.vendorName, other.vendorId, other.applicationName, other.productId, other.application, other.status, other.applicationVersion, other.allowedVendorList, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation on the other side and compares all thirteen values.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        vendorName == other.vendorName &&
        vendorId == other.vendorId &&
        applicationName == other.applicationName &&
        productId == other.productId &&
        application == other.application &&
        status == other.status &&
        applicationVersion == other.applicationVersion &&
        allowedVendorList == other.allowedVendorList &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(vendorName, vendorId, applicationName, productId, application, status, applicationVersion, allowedVendorList, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "ApplicationBasic(vendorName=$vendorName, vendorId=$vendorId, applicationName=$applicationName, productId=$productId, application=$application, status=$status, applicationVersion=$applicationVersion, allowedVendorList=$allowedVendorList, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Wire values run from 0 to 3, with UnknownValue placed at ULong.MAX_VALUE, apart from them.
   */
  public enum class ApplicationStatusEnum(override val value: ULong) : ClusterEnum {
    Stopped(0uL),
    ActiveVisibleFocus(1uL),
    ActiveHidden(2uL),
    ActiveVisibleNotFocus(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ApplicationStatusEnum"

    public companion object {
      /**
       * Built from values(), so UnknownValue is among the constants the adapter knows.
       */
      public val adapter: EnumAdapter<ApplicationStatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ApplicationStatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * A data class, so equals, hashCode and copy come from its two fields, both of which have
   * defaults.
   */
  public data class ApplicationStruct(
    public val catalogVendorId: UShort = 0u,
    public val applicationId: String = "",
  ) : ClusterStruct {
    public constructor() : this(0u, "")

    /**
     * Returns the companion, which serves as both descriptor and adapter.
     */
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> catalogVendorId
        1u -> applicationId
        else -> null
      }
    /**
     * Field metadata for the two struct members. Neither sets wireName, so each fieldName is the
     * constant's name.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      catalogVendorId(0u, "UShort", Type.UShort),
      applicationId(1u, "String", Type.String),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ApplicationStruct>, StructDescriptor {
      /**
       * Tag map built from StructFields, covering tags 0 and 1.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ApplicationStruct(fields[StructFields.catalogVendorId] as UShort, fields[StructFields.applicationId] as String)

      /**
       * Unlike Attributes.Adapter, this calls no unwrapPayload. It reads tags 0 and 1 with get, so
       * both are required.
       */
      override fun read(reader: ClusterPayloadReader): ApplicationStruct {
        val p = reader.readPayload()
        return ApplicationStruct(
          p.ushort.get(0u, "CatalogVendorId"),
          p.string.get(1u, "ApplicationId"),
        )
      }

      /**
       * Writes both tags unconditionally, in tag order.
       */
      override fun write(writer: ClusterPayloadWriter, value: ApplicationStruct) {
        writer.ushort.write(0u, value.catalogVendorId)
        writer.string.write(1u, value.applicationId)
      }
    }
  }

}
