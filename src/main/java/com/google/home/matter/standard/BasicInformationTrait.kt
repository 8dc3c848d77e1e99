/*
 * Describes the BasicInformation cluster's data and how it is serialized. It covers the attribute
 * interface with its reader and writer, a default implementation, a mutable copy used for writes,
 * two enums, two nested structs and four event payloads. Reading starts in
 * Attributes.Adapter.read, which unwraps the cluster payload, notes which attribute tags were
 * present and builds an AttributesImpl. Writing goes through Attributes.Adapter.write, which hands
 * a MutableAttributes to its own adapter so that only fields set in an update go out. Each event
 * payload adapter wraps and unwraps its own ScopedEventId, while the nested structs are read from
 * inside the attribute payload without wrapping.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The BasicInformation cluster (0x0028): its attributes, commands, events and types. */
public object BasicInformationTrait {
  /**
   * Used by the attribute adapter, by every event ScopedEventId and by both enums' traitId.
   */
  public val id: ClusterId = ClusterId(0x0028u, "BasicInformation")

  /**
   * The cluster attributes at tags 0 to 22 are nullable, so a snapshot can lack any of them. The
   * five global attributes are non-null and are always filled by the reader.
   */
  public interface Attributes : ClusterStruct {
    public val dataModelRevision: UShort?
    public val vendorName: String?
    public val vendorId: UShort?
    public val productName: String?
    public val productId: UShort?
    public val nodeLabel: String?
    public val location: String?
    public val hardwareVersion: UShort?
    public val hardwareVersionString: String?
    public val softwareVersion: UInt?
    public val softwareVersionString: String?
    public val manufacturingDate: String?
    public val partNumber: String?
    public val productUrl: String?
    public val productLabel: String?
    public val serialNumber: String?
    public val localConfigDisabled: Boolean?
    public val reachable: Boolean?
    public val uniqueId: String?
    public val capabilityMinima: CapabilityMinimaStruct?
    public val productAppearance: ProductAppearanceStruct?
    public val specificationVersion: UInt?
    public val maxPathsPerInvoke: UShort?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Every implementation reports the same descriptor, whose toStruct rebuilds an AttributesImpl.
    override val descriptor: StructDescriptor
      get() = BasicInformation.Attribute.structDescriptor

    // Maps a wire tag to its property using the BasicInformation.Attribute tags. An unknown tag
    // and an attribute with no value both return null, so callers cannot tell the two apart here.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dataModelRevision
        1u -> vendorName
        2u -> vendorId
        3u -> productName
        4u -> productId
        5u -> nodeLabel
        6u -> location
        7u -> hardwareVersion
        8u -> hardwareVersionString
        9u -> softwareVersion
        10u -> softwareVersionString
        11u -> manufacturingDate
        12u -> partNumber
        13u -> productUrl
        14u -> productLabel
        15u -> serialNumber
        16u -> localConfigDisabled
        17u -> reachable
        18u -> uniqueId
        19u -> capabilityMinima
        20u -> productAppearance
        21u -> specificationVersion
        22u -> maxPathsPerInvoke
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads each cluster attribute with its optional-nullable getter and adds its tag to found
       * when the tag was in the payload. found then becomes attributeList.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Pairs with wrapPayload(id) in write, so the read and write sides stay symmetrical.
        reader.unwrapPayload(id)
        // Tags 19 and 20 hold structs, so their adapters are handed to readPayload by tag.
        val p = reader.readPayload(mapOf(19u to CapabilityMinimaStruct.Adapter, 20u to ProductAppearanceStruct.Adapter))
        val found = mutableListOf<UInt>()
        // isPresent reports whether tag 0 was in the payload; the value inside may still be null,
        // and the tag is still recorded.
        val dataModelRevision = p.ushort.getOptionalNullable(0u, "DataModelRevision")
        if (dataModelRevision.isPresent) found.add(0u)
        val vendorName = p.string.getOptionalNullable(1u, "VendorName")
        if (vendorName.isPresent) found.add(1u)
        val vendorId = p.ushort.getOptionalNullable(2u, "VendorId")
        if (vendorId.isPresent) found.add(2u)
        val productName = p.string.getOptionalNullable(3u, "ProductName")
        if (productName.isPresent) found.add(3u)
        val productId = p.ushort.getOptionalNullable(4u, "ProductId")
        if (productId.isPresent) found.add(4u)
        val nodeLabel = p.string.getOptionalNullable(5u, "NodeLabel")
        if (nodeLabel.isPresent) found.add(5u)
        val location = p.string.getOptionalNullable(6u, "Location")
        if (location.isPresent) found.add(6u)
        val hardwareVersion = p.ushort.getOptionalNullable(7u, "HardwareVersion")
        if (hardwareVersion.isPresent) found.add(7u)
        val hardwareVersionString = p.string.getOptionalNullable(8u, "HardwareVersionString")
        if (hardwareVersionString.isPresent) found.add(8u)
        val softwareVersion = p.uint.getOptionalNullable(9u, "SoftwareVersion")
        if (softwareVersion.isPresent) found.add(9u)
        val softwareVersionString = p.string.getOptionalNullable(10u, "SoftwareVersionString")
        if (softwareVersionString.isPresent) found.add(10u)
        val manufacturingDate = p.string.getOptionalNullable(11u, "ManufacturingDate")
        if (manufacturingDate.isPresent) found.add(11u)
        val partNumber = p.string.getOptionalNullable(12u, "PartNumber")
        if (partNumber.isPresent) found.add(12u)
        val productUrl = p.string.getOptionalNullable(13u, "ProductUrl")
        if (productUrl.isPresent) found.add(13u)
        val productLabel = p.string.getOptionalNullable(14u, "ProductLabel")
        if (productLabel.isPresent) found.add(14u)
        val serialNumber = p.string.getOptionalNullable(15u, "SerialNumber")
        if (serialNumber.isPresent) found.add(15u)
        // A present null Boolean still adds tag 16 to found, the same as for every other optional
        // attribute.
        val localConfigDisabled = p.boolean.getOptionalNullable(16u, "LocalConfigDisabled")
        if (localConfigDisabled.isPresent) found.add(16u)
        val reachable = p.boolean.getOptionalNullable(17u, "Reachable")
        if (reachable.isPresent) found.add(17u)
        val uniqueId = p.string.getOptionalNullable(18u, "UniqueId")
        if (uniqueId.isPresent) found.add(18u)
        // The lambda builds a CapabilityMinimaStruct with both counts at 0 and is passed together
        // with the struct adapter.
        val capabilityMinima = p.struct(CapabilityMinimaStruct.Adapter) { CapabilityMinimaStruct() }.getOptionalNullable(19u, "CapabilityMinima")
        if (capabilityMinima.isPresent) found.add(19u)
        val productAppearance = p.struct(ProductAppearanceStruct.Adapter) { ProductAppearanceStruct() }.getOptionalNullable(20u, "ProductAppearance")
        if (productAppearance.isPresent) found.add(20u)
        val specificationVersion = p.uint.getOptionalNullable(21u, "SpecificationVersion")
        if (specificationVersion.isPresent) found.add(21u)
        val maxPathsPerInvoke = p.ushort.getOptionalNullable(22u, "MaxPathsPerInvoke")
        if (maxPathsPerInvoke.isPresent) found.add(22u)
        // Arguments follow the AttributesImpl constructor order, and absent attributes become
        // null. The global lists, featureMap and clusterRevision use get and getList, not the
        // optional getters. attributeList is not read from the payload; it is found plus 0xFFF8,
        // 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which are 65528, 65529, 65531, 65532 and 65533. For
        // example, a payload with tags 1 and 3 yields [1, 3, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          dataModelRevision.getOrNull(),
          vendorName.getOrNull(),
          vendorId.getOrNull(),
          productName.getOrNull(),
          productId.getOrNull(),
          nodeLabel.getOrNull(),
          location.getOrNull(),
          hardwareVersion.getOrNull(),
          hardwareVersionString.getOrNull(),
          softwareVersion.getOrNull(),
          softwareVersionString.getOrNull(),
          manufacturingDate.getOrNull(),
          partNumber.getOrNull(),
          productUrl.getOrNull(),
          productLabel.getOrNull(),
          serialNumber.getOrNull(),
          localConfigDisabled.getOrNull(),
          reachable.getOrNull(),
          uniqueId.getOrNull(),
          capabilityMinima.getOrNull(),
          productAppearance.getOrNull(),
          specificationVersion.getOrNull(),
          maxPathsPerInvoke.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes each cluster attribute unless strict validation is on and its tag is missing from
       * attributeList. With a strict writer and attributeList [1, 65528, 65529, 65531, 65532,
       * 65533], only vendorName and the five globals go out. Without strict validation, all 23
       * cluster attributes are passed to the writer, null values included.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes goes to its own adapter, so an update sends only the fields set on
        // it, not the whole snapshot.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // The same check repeats for each of tags 0 to 22 with that tag's typed writer, and the
        // structs at 19 and 20 use their adapters.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.ushort.write(0u, value.dataModelRevision)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.string.write(1u, value.vendorName)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.vendorId)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.string.write(3u, value.productName)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.ushort.write(4u, value.productId)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.string.write(5u, value.nodeLabel)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.string.write(6u, value.location)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.ushort.write(7u, value.hardwareVersion)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.string.write(8u, value.hardwareVersionString)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.uint.write(9u, value.softwareVersion)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.string.write(10u, value.softwareVersionString)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.string.write(11u, value.manufacturingDate)
        }
        if (!writer.strictOperationValidation || 12u in value.attributeList) {
          writer.string.write(12u, value.partNumber)
        }
        if (!writer.strictOperationValidation || 13u in value.attributeList) {
          writer.string.write(13u, value.productUrl)
        }
        if (!writer.strictOperationValidation || 14u in value.attributeList) {
          writer.string.write(14u, value.productLabel)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          writer.string.write(15u, value.serialNumber)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.boolean.write(16u, value.localConfigDisabled)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.boolean.write(17u, value.reachable)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.string.write(18u, value.uniqueId)
        }
        if (!writer.strictOperationValidation || 19u in value.attributeList) {
          writer.struct(CapabilityMinimaStruct.Adapter).write(19u, value.capabilityMinima)
        }
        if (!writer.strictOperationValidation || 20u in value.attributeList) {
          writer.struct(ProductAppearanceStruct.Adapter).write(20u, value.productAppearance)
        }
        if (!writer.strictOperationValidation || 21u in value.attributeList) {
          writer.uint.write(21u, value.specificationVersion)
        }
        if (!writer.strictOperationValidation || 22u in value.attributeList) {
          writer.ushort.write(22u, value.maxPathsPerInvoke)
        }
        // The global attributes skip the attributeList check and are always written.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Holds all 28 attributes. The defaults list every tag in attributeList while holding no cluster
   * values, so a default instance reports support for each attribute even though each of its
   * cluster getters returns null.
   */
  public open class AttributesImpl(
    override val dataModelRevision: UShort? = null,
    override val vendorName: String? = null,
    override val vendorId: UShort? = null,
    override val productName: String? = null,
    override val productId: UShort? = null,
    override val nodeLabel: String? = null,
    override val location: String? = null,
    override val hardwareVersion: UShort? = null,
    override val hardwareVersionString: String? = null,
    override val softwareVersion: UInt? = null,
    override val softwareVersionString: String? = null,
    override val manufacturingDate: String? = null,
    override val partNumber: String? = null,
    override val productUrl: String? = null,
    override val productLabel: String? = null,
    override val serialNumber: String? = null,
    override val localConfigDisabled: Boolean? = null,
    override val reachable: Boolean? = null,
    override val uniqueId: String? = null,
    override val capabilityMinima: CapabilityMinimaStruct? = null,
    override val productAppearance: ProductAppearanceStruct? = null,
    override val specificationVersion: UInt? = null,
    override val maxPathsPerInvoke: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies each property of another Attributes through its getters, so a MutableAttributes
    // source contributes the values set on it. The lists are passed by reference, not duplicated.
    public constructor(other: Attributes) : this(other.dataModelRevision, other.vendorName, other.vendorId, other.productName, other.productId, other.nodeLabel, other.location, other.hardwareVersion, other.hardwareVersionString, other.softwareVersion, other.softwareVersionString, other.manufacturingDate, other.partNumber, other.productUrl, other.productLabel, other.serialNumber, other.localConfigDisabled, other.reachable, other.uniqueId, other.capabilityMinima, other.productAppearance, other.specificationVersion, other.maxPathsPerInvoke, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not only AttributesImpl, and compares all 28 properties through
    // their getters. A MutableAttributes therefore equals an AttributesImpl with the same
    // effective values.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        dataModelRevision == other.dataModelRevision &&
        vendorName == other.vendorName &&
        vendorId == other.vendorId &&
        productName == other.productName &&
        productId == other.productId &&
        nodeLabel == other.nodeLabel &&
        location == other.location &&
        hardwareVersion == other.hardwareVersion &&
        hardwareVersionString == other.hardwareVersionString &&
        softwareVersion == other.softwareVersion &&
        softwareVersionString == other.softwareVersionString &&
        manufacturingDate == other.manufacturingDate &&
        partNumber == other.partNumber &&
        productUrl == other.productUrl &&
        productLabel == other.productLabel &&
        serialNumber == other.serialNumber &&
        localConfigDisabled == other.localConfigDisabled &&
        reachable == other.reachable &&
        uniqueId == other.uniqueId &&
        capabilityMinima == other.capabilityMinima &&
        productAppearance == other.productAppearance &&
        specificationVersion == other.specificationVersion &&
        maxPathsPerInvoke == other.maxPathsPerInvoke &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Hashes the same 28 properties in the same order that equals uses.
    override fun hashCode(): Int = listOf<Any?>(dataModelRevision, vendorName, vendorId, productName, productId, nodeLabel, location, hardwareVersion, hardwareVersionString, softwareVersion, softwareVersionString, manufacturingDate, partNumber, productUrl, productLabel, serialNumber, localConfigDisabled, reachable, uniqueId, capabilityMinima, productAppearance, specificationVersion, maxPathsPerInvoke, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // BasicInformationImpl.toString returns this string unchanged.
    override fun toString(): String = "BasicInformation(dataModelRevision=$dataModelRevision, vendorName=$vendorName, vendorId=$vendorId, productName=$productName, productId=$productId, nodeLabel=$nodeLabel, location=$location, hardwareVersion=$hardwareVersion, hardwareVersionString=$hardwareVersionString, softwareVersion=$softwareVersion, softwareVersionString=$softwareVersionString, manufacturingDate=$manufacturingDate, partNumber=$partNumber, productUrl=$productUrl, productLabel=$productLabel, serialNumber=$serialNumber, localConfigDisabled=$localConfigDisabled, reachable=$reachable, uniqueId=$uniqueId, capabilityMinima=$capabilityMinima, productAppearance=$productAppearance, specificationVersion=$specificationVersion, maxPathsPerInvoke=$maxPathsPerInvoke, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Absent means not set in this update. The getter then falls back to the copied snapshot
     * value, and the writer leaves tag 5 out.
     */
    internal var _nodeLabel: OptionalValue<String?> = OptionalValue.absent()
    /**
     * The setter records the new value in _nodeLabel, while the inherited property keeps the
     * snapshot value for the fallback.
     */
    override var nodeLabel: String?
      get() = if (_nodeLabel.isPresent) _nodeLabel.value else super.nodeLabel
      set(value) { _nodeLabel = OptionalValue.ofNullable(value) }

    /**
     * Same pattern as nodeLabel, for tag 6.
     */
    internal var _location: OptionalValue<String?> = OptionalValue.absent()
    override var location: String?
      get() = if (_location.isPresent) _location.value else super.location
      set(value) { _location = OptionalValue.ofNullable(value) }

    /**
     * Same pattern as nodeLabel, for tag 16. These three are the only properties this class lets
     * an update change.
     */
    internal var _localConfigDisabled: OptionalValue<Boolean?> = OptionalValue.absent()
    override var localConfigDisabled: Boolean?
      get() = if (_localConfigDisabled.isPresent) _localConfigDisabled.value else super.localConfigDisabled
      set(value) { _localConfigDisabled = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full snapshot and wraps it with nothing set, so writing it straight back emits
       * only the wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Unlike Attributes.Adapter.write, this writes only set fields and never the global
       * attributes. Under strict validation, a set field whose tag is missing from attributeList
       * throws invalidArgument. Fields checked earlier are already written by then: with nodeLabel
       * listed and location not, tag 5 is written before location throws.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._nodeLabel.isPresent) {
          if (writer.strictOperationValidation && 5u !in value.attributeList)
            throw HomeException.invalidArgument("nodeLabel")
          writer.string.write(5u, value._nodeLabel.value)
        }
        if (value._location.isPresent) {
          if (writer.strictOperationValidation && 6u !in value.attributeList)
            throw HomeException.invalidArgument("location")
          writer.string.write(6u, value._location.value)
        }
        if (value._localConfigDisabled.isPresent) {
          if (writer.strictOperationValidation && 16u !in value.attributeList)
            throw HomeException.invalidArgument("localConfigDisabled")
          writer.boolean.write(16u, value._localConfigDisabled.value)
        }
      }
    }
  }

  /**
   * value is the wire number, 0 to 5 for the listed finishes, and UnknownValue sits at
   * ULong.MAX_VALUE, outside that range.
   */
  public enum class ProductFinishEnum(override val value: ULong) : ClusterEnum {
    Other(0uL),
    Matte(1uL),
    Satin(2uL),
    Polished(3uL),
    Rugged(4uL),
    Fabric(5uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Both enums report this cluster's trait id.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ProductFinishEnum"

    public companion object {
      /**
       * Built from every entry including UnknownValue, and registered with the trait factory under
       * "ProductFinishEnum".
       */
      public val adapter: EnumAdapter<ProductFinishEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ProductFinishEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Wire values run from 0 to 20 in declaration order, plus UnknownValue at ULong.MAX_VALUE. A new
   * entry appears in the adapter and descriptor without further edits.
   */
  public enum class ColorEnum(override val value: ULong) : ClusterEnum {
    Black(0uL),
    Navy(1uL),
    Green(2uL),
    Teal(3uL),
    Maroon(4uL),
    Purple(5uL),
    Olive(6uL),
    Gray(7uL),
    Blue(8uL),
    Lime(9uL),
    Aqua(10uL),
    Red(11uL),
    Fuchsia(12uL),
    Yellow(13uL),
    White(14uL),
    Nickel(15uL),
    Chrome(16uL),
    Brass(17uL),
    Copper(18uL),
    Silver(19uL),
    Gold(20uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ColorEnum"

    public companion object {
      /**
       * Registered with the trait factory under "ColorEnum", the same string this enum returns as
       * typeName.
       */
      public val adapter: EnumAdapter<ColorEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ColorEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Nested struct carried in attribute tag 19; both counts default to 0.
   */
  public data class CapabilityMinimaStruct(
    public val caseSessionsPerFabric: UShort = 0u,
    public val subscriptionsPerFabric: UShort = 0u,
  ) : ClusterStruct {
    /**
     * Called from the lambda that Attributes.Adapter.read passes alongside this struct's adapter
     * for tag 19.
     */
    public constructor() : this(0u, 0u)

    /**
     * The companion Adapter serves both as reader and writer and as this struct's field
     * descriptor.
     */
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> caseSessionsPerFabric
        1u -> subscriptionsPerFabric
        else -> null
      }
    /**
     * These tags must agree with getFieldValueById and with the adapter's read and write.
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
      caseSessionsPerFabric(0u, "UShort", Type.UShort),
      subscriptionsPerFabric(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CapabilityMinimaStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CapabilityMinimaStruct(fields[StructFields.caseSessionsPerFabric] as UShort, fields[StructFields.subscriptionsPerFabric] as UShort)

      /**
       * No unwrapPayload here, because the struct is read from inside the attribute payload,
       * unlike the event payloads below.
       */
      override fun read(reader: ClusterPayloadReader): CapabilityMinimaStruct {
        val p = reader.readPayload()
        return CapabilityMinimaStruct(
          p.ushort.get(0u, "CaseSessionsPerFabric"),
          p.ushort.get(1u, "SubscriptionsPerFabric"),
        )
      }

      /**
       * Writes tags 0 and 1 with no wrapper, matching read.
       */
      override fun write(writer: ClusterPayloadWriter, value: CapabilityMinimaStruct) {
        writer.ushort.write(0u, value.caseSessionsPerFabric)
        writer.ushort.write(1u, value.subscriptionsPerFabric)
      }
    }
  }

  /**
   * Nested struct for attribute tag 20; finish is required and primaryColor may be null.
   */
  public data class ProductAppearanceStruct(
    public val finish: ProductFinishEnum = ProductFinishEnum.Other,
    public val primaryColor: ColorEnum? = null,
  ) : ClusterStruct {
    /**
     * Called from the lambda that Attributes.Adapter.read passes for tag 20, giving finish Other
     * and no colour.
     */
    public constructor() : this(ProductFinishEnum.Other, null)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> finish
        1u -> primaryColor
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      /**
       * Enum fields carry their enum's descriptor, and only primaryColor is marked nullable.
       */
      finish(0u, "ProductFinishEnum", Type.Enum, ProductFinishEnum.enumDescriptor),
      primaryColor(1u, "ColorEnum", Type.Enum, ColorEnum.enumDescriptor, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ProductAppearanceStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ProductAppearanceStruct(fields[StructFields.finish] as ProductFinishEnum, fields[StructFields.primaryColor] as ColorEnum?)

      /**
       * finish uses get and primaryColor uses getNullable, mirroring the nullability of the two
       * properties.
       */
      override fun read(reader: ClusterPayloadReader): ProductAppearanceStruct {
        val p = reader.readPayload()
        return ProductAppearanceStruct(
          p.enum(ProductFinishEnum.adapter).get(0u, "Finish"),
          p.enum(ColorEnum.adapter).getNullable(1u, "PrimaryColor"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ProductAppearanceStruct) {
        writer.enum(ProductFinishEnum.adapter).write(0u, value.finish)
        // primaryColor is passed as is, null included.
        writer.enum(ColorEnum.adapter).write(1u, value.primaryColor)
      }
    }
  }

  /**
   * Payload of event 0, carried by StartUpEvent; softwareVersion defaults to 0.
   */
  public data class StartUp(
    public val softwareVersion: UInt = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> softwareVersion
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      softwareVersion(0u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<StartUp>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        StartUp(fields[StructFields.softwareVersion] as UInt)

      /**
       * Unwraps ScopedEventId(id, 0u), the same id StartUpEvent reports, before reading tag 0.
       */
      override fun read(reader: ClusterPayloadReader): StartUp {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return StartUp(
          p.uint.get(0u, "SoftwareVersion"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: StartUp) {
        // Wraps with the scoped id that read expects, so a write followed by a read round-trips.
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.uint.write(0u, value.softwareVersion)
      }
    }
  }

  /**
   * Payload of event 1, with no fields; getFieldValueById returns null for every tag.
   */
  public class ShutDown(
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      /**
       * No entries, so ShutDownEvent's name lookup finds nothing.
       */
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ShutDown>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ShutDown()

      /**
       * Still unwraps ScopedEventId(id, 1u) and reads the payload, though no field is taken from
       * it.
       */
      override fun read(reader: ClusterPayloadReader): ShutDown {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return ShutDown(
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ShutDown) {
        // Writes only the wrapper for event 1.
        writer.wrapPayload(ScopedEventId(id, 1u))
      }
    }
  }

  /**
   * Payload of event 2; fabricIndex is one unsigned byte and defaults to 0.
   */
  public data class Leave(
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> fabricIndex
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      fabricIndex(0u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<Leave>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Leave(fields[StructFields.fabricIndex] as UByte)

      /**
       * Unwraps event 2's scoped id, then reads tag 0 with the unsigned-byte reader.
       */
      override fun read(reader: ClusterPayloadReader): Leave {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return Leave(
          p.ubyte.get(0u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Leave) {
        // Wraps event 2's id and writes fabricIndex at tag 0, matching read.
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.ubyte.write(0u, value.fabricIndex)
      }
    }
  }

  /**
   * Payload of event 3; reachableNewValue defaults to false.
   */
  public data class ReachableChanged(
    public val reachableNewValue: Boolean = false,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> reachableNewValue
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      reachableNewValue(0u, "Boolean", Type.Boolean),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ReachableChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ReachableChanged(fields[StructFields.reachableNewValue] as Boolean)

      override fun read(reader: ClusterPayloadReader): ReachableChanged {
        // Unwraps event 3's scoped id before reading the single Boolean at tag 0.
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload()
        return ReachableChanged(
          p.boolean.get(0u, "ReachableNewValue"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ReachableChanged) {
        // Mirrors read: the wrapper for event 3, then tag 0.
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.boolean.write(0u, value.reachableNewValue)
      }
    }
  }

}
