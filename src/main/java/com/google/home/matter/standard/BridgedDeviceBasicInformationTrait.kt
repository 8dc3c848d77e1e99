/*
 * Defines the wire model of cluster 0x0039 and its codecs. Attributes is read from a payload by
 * its companion adapter, which also derives attributeList from the tags actually present.
 * AttributesImpl holds a snapshot, and MutableAttributes layers a settable nodeLabel on top so
 * that writes send only what was set. The enums, the Feature bitmap and ProductAppearanceStruct
 * describe value types nested in attributes. StartUp, ShutDown, Leave, ReachableChanged and
 * ActiveChanged are event payloads, each unwrapped under its own scoped event id, and
 * KeepActiveCommand describes the one command and encodes its request.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The BridgedDeviceBasicInformation cluster (0x0039): its attributes, commands, events and types. */
public object BridgedDeviceBasicInformationTrait {
  /**
   * Cluster id 0x0039, which is 57. Every adapter here wraps or unwraps its payload under this id,
   * or under an event or request id scoped to it. The enums and the bitmap also take their traitId
   * from it.
   */
  public val id: ClusterId = ClusterId(0x0039u, "BridgedDeviceBasicInformation")

  /**
   * Read-only view shared by the decoded snapshot and the mutable copy. The seventeen
   * cluster-specific attributes are nullable because a payload may omit them; the five global ones
   * are not nullable.
   */
  public interface Attributes : ClusterStruct {
    public val vendorName: String?
    public val vendorId: UShort?
    public val productName: String?
    public val productId: UShort?
    public val nodeLabel: String?
    public val hardwareVersion: UShort?
    public val hardwareVersionString: String?
    public val softwareVersion: UInt?
    public val softwareVersionString: String?
    public val manufacturingDate: String?
    public val partNumber: String?
    public val productUrl: String?
    public val productLabel: String?
    public val serialNumber: String?
    public val reachable: Boolean?
    public val uniqueId: String?
    public val productAppearance: ProductAppearanceStruct?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Points back at the Attribute enum's descriptor, so generic code can walk the fields by tag.
    override val descriptor: StructDescriptor
      get() = BridgedDeviceBasicInformation.Attribute.structDescriptor

    // Tag-based access for generic struct code. Unknown tags, including the unused 6u, 16u and
    // 19u, return null, which cannot be told apart from an attribute whose value is null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> vendorName
        2u -> vendorId
        3u -> productName
        4u -> productId
        5u -> nodeLabel
        7u -> hardwareVersion
        8u -> hardwareVersionString
        9u -> softwareVersion
        10u -> softwareVersionString
        11u -> manufacturingDate
        12u -> partNumber
        13u -> productUrl
        14u -> productLabel
        15u -> serialNumber
        17u -> reachable
        18u -> uniqueId
        20u -> productAppearance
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
        // The payload is unwrapped under the cluster id before any field is read.
        reader.unwrapPayload(id)
        // Tag 20 is registered with its struct adapter so that the nested ProductAppearanceStruct
        // can be decoded.
        val p = reader.readPayload(mapOf(20u to ProductAppearanceStruct.Adapter))
        // Collects the tags of the optional attributes seen in the payload; this list becomes
        // attributeList.
        val found = mutableListOf<UInt>()
        // Each optional attribute is read as an OptionalValue. isPresent decides whether its tag
        // is recorded, and getOrNull later turns an absent value into null.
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
        val reachable = p.boolean.getOptionalNullable(17u, "Reachable")
        if (reachable.isPresent) found.add(17u)
        val uniqueId = p.string.getOptionalNullable(18u, "UniqueId")
        if (uniqueId.isPresent) found.add(18u)
        // The struct reader is given the adapter and a factory for an empty
        // ProductAppearanceStruct.
        val productAppearance = p.struct(ProductAppearanceStruct.Adapter) { ProductAppearanceStruct() }.getOptionalNullable(20u, "ProductAppearance")
        if (productAppearance.isPresent) found.add(20u)
        // The global lists, the feature map and the revision are read with getList and get, not
        // the optional form. attributeList is not read from the payload. It is the found tags plus
        // the five global ids 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD (65528, 65529, 65531,
        // 65532, 65533). For example, a payload carrying only tags 1 and 17 yields [1, 17, 65528,
        // 65529, 65531, 65532, 65533].
        return AttributesImpl(
          vendorName.getOrNull(),
          vendorId.getOrNull(),
          productName.getOrNull(),
          productId.getOrNull(),
          nodeLabel.getOrNull(),
          hardwareVersion.getOrNull(),
          hardwareVersionString.getOrNull(),
          softwareVersion.getOrNull(),
          softwareVersionString.getOrNull(),
          manufacturingDate.getOrNull(),
          partNumber.getOrNull(),
          productUrl.getOrNull(),
          productLabel.getOrNull(),
          serialNumber.getOrNull(),
          reachable.getOrNull(),
          uniqueId.getOrNull(),
          productAppearance.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A mutable copy is encoded by its own adapter, so only the attributes set on it are
        // written.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // Wraps the payload under the cluster id, mirroring the unwrapPayload call in read.
        writer.wrapPayload(id)
        // With strict validation on, an attribute is written only if its tag is in attributeList;
        // with it off, every attribute is written, null values included. For example, under strict
        // validation a snapshot whose attributeList lacks 2u skips vendorId.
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
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.boolean.write(17u, value.reachable)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.string.write(18u, value.uniqueId)
        }
        if (!writer.strictOperationValidation || 20u in value.attributeList) {
          writer.struct(ProductAppearanceStruct.Adapter).write(20u, value.productAppearance)
        }
        // The five global attributes are written unconditionally, whatever the validation mode.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain snapshot of all attributes. The defaults leave every optional value null, the command
   * lists empty, all feature bits off and clusterRevision at 1. attributeList defaults to every
   * tag, so supports() is true for every attribute on a default-built instance.
   */
  public open class AttributesImpl(
    override val vendorName: String? = null,
    override val vendorId: UShort? = null,
    override val productName: String? = null,
    override val productId: UShort? = null,
    override val nodeLabel: String? = null,
    override val hardwareVersion: UShort? = null,
    override val hardwareVersionString: String? = null,
    override val softwareVersion: UInt? = null,
    override val softwareVersionString: String? = null,
    override val manufacturingDate: String? = null,
    override val partNumber: String? = null,
    override val productUrl: String? = null,
    override val productLabel: String? = null,
    override val serialNumber: String? = null,
    override val reachable: Boolean? = null,
    override val uniqueId: String? = null,
    override val productAppearance: ProductAppearanceStruct? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(1u, 2u, 3u, 4u, 5u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 17u, 18u, 20u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes each property from another Attributes view; MutableAttributes uses this to start from
     * an existing snapshot.
     */
    public constructor(other: Attributes) : this(other.vendorName, other.vendorId, other.productName, other.productId, other.nodeLabel, other.hardwareVersion, other.hardwareVersionString, other.softwareVersion, other.softwareVersionString, other.manufacturingDate, other.partNumber, other.productUrl, other.productLabel, other.serialNumber, other.reachable, other.uniqueId, other.productAppearance, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation. A snapshot and an untouched MutableAttributes made
     * from it therefore compare equal, and nodeLabel is read through the getter, which in the
     * mutable copy returns the set value.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        vendorName == other.vendorName &&
        vendorId == other.vendorId &&
        productName == other.productName &&
        productId == other.productId &&
        nodeLabel == other.nodeLabel &&
        hardwareVersion == other.hardwareVersion &&
        hardwareVersionString == other.hardwareVersionString &&
        softwareVersion == other.softwareVersion &&
        softwareVersionString == other.softwareVersionString &&
        manufacturingDate == other.manufacturingDate &&
        partNumber == other.partNumber &&
        productUrl == other.productUrl &&
        productLabel == other.productLabel &&
        serialNumber == other.serialNumber &&
        reachable == other.reachable &&
        uniqueId == other.uniqueId &&
        productAppearance == other.productAppearance &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same twenty-two values that equals compares, in declaration order.
     */
    override fun hashCode(): Int = listOf<Any?>(vendorName, vendorId, productName, productId, nodeLabel, hardwareVersion, hardwareVersionString, softwareVersion, softwareVersionString, manufacturingDate, partNumber, productUrl, productLabel, serialNumber, reachable, uniqueId, productAppearance, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Lists every attribute, nulls included, under the cluster's name.
     */
    override fun toString(): String = "BridgedDeviceBasicInformation(vendorName=$vendorName, vendorId=$vendorId, productName=$productName, productId=$productId, nodeLabel=$nodeLabel, hardwareVersion=$hardwareVersion, hardwareVersionString=$hardwareVersionString, softwareVersion=$softwareVersion, softwareVersionString=$softwareVersionString, manufacturingDate=$manufacturingDate, partNumber=$partNumber, productUrl=$productUrl, productLabel=$productLabel, serialNumber=$serialNumber, reachable=$reachable, uniqueId=$uniqueId, productAppearance=$productAppearance, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Starts absent, so the getter falls back to the copied snapshot value and the adapter writes
     * nothing for tag 5. Assigning nodeLabel stores the new value through
     * OptionalValue.ofNullable.
     */
    internal var _nodeLabel: OptionalValue<String?> = OptionalValue.absent()
    /**
     * nodeLabel is the only attribute overridden as a var here, so it is the only one an update
     * block can change; all other attributes keep their copied values.
     */
    override var nodeLabel: String?
      get() = if (_nodeLabel.isPresent) _nodeLabel.value else super.nodeLabel
      set(value) { _nodeLabel = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes a full snapshot and wraps it. Nothing is set on the result, so writing it back
       * sends only the wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        // Only nodeLabel (tag 5) is ever written, and only when _nodeLabel is present.
        if (value._nodeLabel.isPresent) {
          // Under strict validation, a set nodeLabel on a snapshot whose attributeList lacks 5u is
          // rejected with invalidArgument, and nothing is written for tag 5.
          if (writer.strictOperationValidation && 5u !in value.attributeList)
            throw HomeException.invalidArgument("nodeLabel")
          writer.string.write(5u, value._nodeLabel.value)
        }
      }
    }
  }

  /**
   * Finish values 0 to 5, plus UnknownValue, which holds ULong.MAX_VALUE.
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
     * Both enums take their trait id from the cluster id, so they report the same traitId.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ProductFinishEnum"

    public companion object {
      /**
       * Built from every constant, UnknownValue included; the trait factory registers it under
       * "ProductFinishEnum".
       */
      public val adapter: EnumAdapter<ProductFinishEnum> = EnumAdapter(values())
      /**
       * Referenced by ProductAppearanceStruct.StructFields.finish to describe that field's values.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ProductFinishEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Colour values 0 to 20, then UnknownValue at ULong.MAX_VALUE.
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
       * Registered with the trait factory under "ColorEnum"; the descriptor below is referenced by
       * the primaryColor field.
       */
      public val adapter: EnumAdapter<ColorEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ColorEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature map with a single flag, bridgedIcdSupport, stored at bit 0x1.
   */
  public class Feature(
    public val bridgedIcdSupport: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the adapter, so true gives raw 1 and false gives raw 0.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hashing go through the raw value, so two instances with the same flag are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(bridgedIcdSupport=$bridgedIcdSupport)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Sets only bit 0x1; all other bits stay clear.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.bridgedIcdSupport
          return bits
        }

        // Queries only bit 0x1, so raw 3 and raw 1 both decode to bridgedIcdSupport = true.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      /**
       * Describes bit 0x1 as BridgedIcdSupport; the featureMap entry of the Attribute enum uses
       * this descriptor.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("BridgedIcdSupport", 0x1uL))
      }
    }
  }

  /**
   * Appearance value carried in attribute tag 20: a required finish and an optional primary
   * colour.
   */
  public data class ProductAppearanceStruct(
    public val finish: ProductFinishEnum = ProductFinishEnum.Other,
    public val primaryColor: ColorEnum? = null,
  ) : ClusterStruct {
    /**
     * Gives the same result as the defaults; Attributes.Adapter uses it as the struct factory when
     * reading tag 20.
     */
    public constructor() : this(ProductFinishEnum.Other, null)

    /**
     * The companion serves as both the adapter and the descriptor.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag 0 is finish and tag 1 is primaryColor; any other tag gives null.
     */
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
      finish(0u, "ProductFinishEnum", Type.Enum, ProductFinishEnum.enumDescriptor),
      /**
       * Only primaryColor is marked nullable, matching the getNullable call in read.
       */
      primaryColor(1u, "ColorEnum", Type.Enum, ColorEnum.enumDescriptor, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ProductAppearanceStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * A missing finish key throws on the non-null cast, while a missing primaryColor becomes
       * null.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ProductAppearanceStruct(fields[StructFields.finish] as ProductFinishEnum, fields[StructFields.primaryColor] as ColorEnum?)

      /**
       * Unlike the top-level adapters here, this read does not unwrap first; it reads the nested
       * payload as given. finish is required, and primaryColor may be null.
       */
      override fun read(reader: ClusterPayloadReader): ProductAppearanceStruct {
        val p = reader.readPayload()
        return ProductAppearanceStruct(
          p.enum(ProductFinishEnum.adapter).get(0u, "Finish"),
          p.enum(ColorEnum.adapter).getNullable(1u, "PrimaryColor"),
        )
      }

      /**
       * Writes both tags in order; a null primaryColor is passed to the writer as null.
       */
      override fun write(writer: ClusterPayloadWriter, value: ProductAppearanceStruct) {
        writer.enum(ProductFinishEnum.adapter).write(0u, value.finish)
        writer.enum(ColorEnum.adapter).write(1u, value.primaryColor)
      }
    }
  }

  /**
   * StartUp event payload: the software version at tag 0, defaulting to 0.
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
       * Unwraps under scoped event id 0, the same id StartUpEvent uses, and then requires tag 0.
       */
      override fun read(reader: ClusterPayloadReader): StartUp {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return StartUp(
          p.uint.get(0u, "SoftwareVersion"),
        )
      }

      /**
       * Mirror of read: same scoped id, same tag.
       */
      override fun write(writer: ClusterPayloadWriter, value: StartUp) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.uint.write(0u, value.softwareVersion)
      }
    }
  }

  /**
   * ShutDown event payload, which has no fields.
   */
  public class ShutDown(
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * No tags are defined, so every lookup returns null.
     */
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
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ShutDown>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ShutDown()

      /**
       * Checks the wrapper for scoped event id 1; no fields follow it.
       */
      override fun read(reader: ClusterPayloadReader): ShutDown {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return ShutDown(
        )
      }

      /**
       * Writes only the wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: ShutDown) {
        writer.wrapPayload(ScopedEventId(id, 1u))
      }
    }
  }

  /**
   * Leave event payload with no fields, under scoped event id 2.
   */
  public class Leave(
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
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<Leave>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Leave()

      /**
       * Only the wrapper for event id 2 is checked.
       */
      override fun read(reader: ClusterPayloadReader): Leave {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return Leave(
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Leave) {
        writer.wrapPayload(ScopedEventId(id, 2u))
      }
    }
  }

  /**
   * ReachableChanged payload: the new reachable value at tag 0, defaulting to false.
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

      /**
       * Unwraps under scoped event id 3, then requires tag 0.
       */
      override fun read(reader: ClusterPayloadReader): ReachableChanged {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload()
        return ReachableChanged(
          p.boolean.get(0u, "ReachableNewValue"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ReachableChanged) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.boolean.write(0u, value.reachableNewValue)
      }
    }
  }

  /**
   * ActiveChanged payload: promisedActiveDuration at tag 0, under scoped event id 128.
   */
  public data class ActiveChanged(
    public val promisedActiveDuration: UInt = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> promisedActiveDuration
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
      promisedActiveDuration(0u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ActiveChanged>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ActiveChanged(fields[StructFields.promisedActiveDuration] as UInt)

      /**
       * Event id 128 here must match ActiveChangedEvent's eventId and the key its factory is
       * registered under.
       */
      override fun read(reader: ClusterPayloadReader): ActiveChanged {
        reader.unwrapPayload(ScopedEventId(id, 128u))
        val p = reader.readPayload()
        return ActiveChanged(
          p.uint.get(0u, "PromisedActiveDuration"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ActiveChanged) {
        writer.wrapPayload(ScopedEventId(id, 128u))
        writer.uint.write(0u, value.promisedActiveDuration)
      }
    }
  }

  /**
   * Describes command 128, KeepActive, of this cluster. Its request fields come from
   * Request.CommandFields, and it declares no response fields.
   */
  public object KeepActiveCommand : ClusterCommandDescriptor(
    id, 128u, "KeepActive", null, { KeepActiveCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // Both arguments are required and have no defaults, unlike the event payloads.
    public data class Request(
      public val stayActiveDuration: UInt,
      public val timeoutMs: UInt,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> stayActiveDuration
          1u -> timeoutMs
          else -> null
        }
      /**
       * Tags 0 and 1, in the order the adapter writes them; the companion's keepActive keys its
       * arguments by these constants.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        stayActiveDuration(0u, "UInt", Type.UInt),
        timeoutMs(1u, "UInt", Type.UInt),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Both casts are to non-null types, so a field map missing either argument throws.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stayActiveDuration] as UInt, fields[CommandFields.timeoutMs] as UInt)

        /**
         * Unwraps under requestId, then requires both tags.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.get(0u, "StayActiveDuration"),
            p.uint.get(1u, "TimeoutMs"),
          )
        }

        /**
         * Wraps under the same requestId that read expects, then writes tag 0 followed by tag 1.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.stayActiveDuration)
          writer.uint.write(1u, value.timeoutMs)
        }
      }
    }
  }

}
